/*
 * One shared callback that takes a Boolean and ignores it.
 */
package app.habit.ui

private object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") on: Boolean) {}
}
