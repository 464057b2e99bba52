// Stand-in: foundation's drag-processing coroutine of a DragGestureNode, as the merged drag branch (SettingsScreenLambda else, reached by no job) launches it; it does nothing.
package u

class h0(@JvmField val node: b1_2, @JvmField val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
