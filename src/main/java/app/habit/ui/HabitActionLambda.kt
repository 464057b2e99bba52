package app.habit.ui

/** A click that calls its callback; [kind] tells the call sites apart (13: the home list's add button, ComposableLambda kind 4). */
class HabitActionLambda(private val callback: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
