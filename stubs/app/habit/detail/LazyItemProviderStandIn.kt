// Stand-in for an R8-merged lazy layout item provider: c() = itemCount, d(index) = getKey, d = its key-index map (b(key) = the index, -1 if none).
package app.habit.detail

abstract class LazyItemProviderStandIn {
    abstract val d: KeyIndexMap

    abstract fun c(): Int

    abstract fun d(index: Int): Any

    interface KeyIndexMap {
        fun b(key: Any): Int
    }
}
