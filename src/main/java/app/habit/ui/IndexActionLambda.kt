/*
 * For capacity 0, 1 or 2, calls a stored (Int) -> Any? with habitId minus 1, plus 1 or unchanged,
 * then returns Unit; habitId 5 gives 4, 6 or 5. Any other capacity returns an
 * IndexedHandlerHolder's handler.get(habitId).
 */
package app.habit.ui

class IndexActionLambda(
    private val habitId: Int,
    private val capacity: Int,
    private val activeHabits: Any
) : () -> Any? {
    public override fun invoke(): Any? {
        return when (capacity) {
            0 -> {
                (activeHabits as (Int) -> Any?)(habitId - 1)
                Unit
            }
            1 -> {
                (activeHabits as (Int) -> Any?)(habitId + 1)
                Unit
            }
            2 -> {
                (activeHabits as (Int) -> Any?)(habitId)
                Unit
            }
            else -> (activeHabits as IndexedHandlerHolder).handler.get(habitId)
        }
    }
}
