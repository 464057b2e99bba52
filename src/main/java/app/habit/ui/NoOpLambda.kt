/*
 * One shared no-argument callback whose invoke has no effect.
 */
package app.habit.ui

private object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
