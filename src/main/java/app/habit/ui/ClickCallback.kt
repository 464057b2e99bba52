package app.habit.ui

/** A click that calls its callback (kinds 18 edit, 19 delete, 20 leave edit mode, 21 add a habit tell the call sites apart). */
class ClickCallback(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
