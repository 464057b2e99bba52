// Stand-in for SwitchLambda's draw host (a DrawScope-like host, branches 20 and 24): drawTarget() gives its draw context.
package app.dispatch

interface DrawHost {
    fun drawTarget(): DrawTarget
}

/** The host's draw context: its size, its surface and its owner. */
interface DrawTarget {
    val owner: Any?
    fun size(): Long
    fun target(): DrawSurface
}

/** A drawing surface that records between begin() and a commit. */
interface DrawSurface {
    fun begin()
    fun insert(handle: Any)
}
