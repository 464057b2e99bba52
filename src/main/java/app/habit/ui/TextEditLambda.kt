package app.habit.ui

class TextEditLambda(
    private val onSet: (Any) -> Unit,
    private val capacity: Int
) : () -> Unit {
    public override fun invoke() {
        when (capacity) {
            0 -> onSet("")
            else -> {
                val habit = TextEditValueStandIn.L
                onSet(habit)
                // habit.s is recomputed only after onSet has already received habit.
                habit.s = habit.n.f(habit.p, habit.r, habit.q)
            }
        }
    }
}
