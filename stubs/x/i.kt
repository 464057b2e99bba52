// Stand-in for x.i, an R8-merged lazy layout item provider: c() = itemCount, d(index) = getKey, d = its key-index map (b(key) = the index, -1 if none).
package x

abstract class i {
    abstract val d: KeyIndexMap

    abstract fun c(): Int

    abstract fun d(index: Int): Any

    interface KeyIndexMap {
        fun b(key: Any): Int
    }
}
