package app.habit.ui

class TextEditLambda(
    private val onSet: (Any) -> Unit,
    private val capacity: Int
) : () -> Unit {
    public override fun invoke() {
        when (capacity) {
            0 -> onSet("")
            else -> {
                val holder = TextEditValueStandIn.value
                onSet(holder)
                // holder.result is recomputed only after onSet has already received holder.
                holder.result = holder.function.apply(holder.first, holder.second, holder.third)
            }
        }
    }
}
