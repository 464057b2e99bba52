// Stand-in for an R8-merged lazy layout item provider: itemCount(), getKey(index) and its key-index map (getIndex(key) = the index, -1 if none).
package app.habit.detail

abstract class LazyItemProviderStandIn {
    abstract val keyIndexMap: KeyIndexMap

    abstract fun itemCount(): Int

    abstract fun getKey(index: Int): Any

    interface KeyIndexMap {
        fun getIndex(key: Any): Int
    }
}
