// Stand-in: foundation's drag-processing coroutine of a DragGestureNode, as the merged drag branch (SettingsScreenLambda else, reached by no job) launches it; it does nothing.
package app.ui.compose

class DragProcessingCoroutine(@JvmField val node: DragGestureNodeStandIn, @JvmField val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
