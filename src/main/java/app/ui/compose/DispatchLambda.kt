package app.ui.compose

/**
 * A click bound to one list item: kind 24 (a habit stat) and kind 25 (a reward stat) both pass the
 * captured item to the captured callback. The habit detail's back and edit (HabitDetailLambda's
 * stateA and stateB) are kinds 26 and 27, with no item.
 */
class DispatchLambda(val kind: Int, val callback: (Any?) -> Any?, val item: Any?) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
