// Stand-in for SwitchLambda branch 20's layer drawer: a layer handle, its enabled/visible flags and its draw callback.
package app.dispatch

interface ClippedDrawer {
    val pointer: Any?
    val enabled: Boolean
    val visible: Boolean
    val callback: (DrawHost) -> Unit
}
