// Stand-in for the invented drawing.Host (a DrawScope-like host): drawTarget() gives its draw context.
package drawing

interface Host {
    fun drawTarget(): DrawTarget
}

/** The host's draw context: its size, its surface and its owner. */
interface DrawTarget {
    val owner: Any?
    fun size(): Long
    fun target(): Surface
}

/** A drawing surface that records between begin() and a commit. */
interface Surface {
    fun begin()
    fun insert(handle: Any)
}
