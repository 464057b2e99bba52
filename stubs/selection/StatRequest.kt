// Stand-in for the invented selection.StatRequest (the shape of foundation's SelectionHandleInfo).
package selection

data class StatRequest(
    val handle: textinput.CursorKind,
    val position: Long,
    val anchor: Int,
    val visible: Boolean,
)
