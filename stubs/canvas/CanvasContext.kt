// Stand-in for the invented canvas.CanvasContext (a draw context owner; no single library class found): target() gives its surface.
package canvas

interface CanvasContext {
    fun target(): drawing.Surface
}

/** The owner's held object, read as `c` by the decompiled layer-drawing code. */
val com.pritedor.android.MultiPurposeImpl.c: Any? get() = target
