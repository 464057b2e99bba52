package app.habit.ui

/** A check box's onCheckedChange that only toggles through onToggle (kind 1), whatever the new value. */
class CheckedChangeToggle(private val onToggle: () -> Unit, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        onToggle()
        return Unit
    }
}
