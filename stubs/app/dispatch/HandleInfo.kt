// Stand-in for SwitchLambda branch 1's handle info (the shape of foundation's SelectionHandleInfo).
package app.dispatch

data class HandleInfo(
    val handle: HandleKind,
    val position: Long,
    val anchor: Int,
    val visible: Boolean,
)
