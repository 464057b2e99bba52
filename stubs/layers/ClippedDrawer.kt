// Stand-in for the invented layers.ClippedDrawer: a layer handle, its enabled/visible flags and its draw callback.
package layers

interface ClippedDrawer {
    val pointer: Any?
    val enabled: Boolean
    val visible: Boolean
    val callback: (drawing.Host) -> Unit
}
