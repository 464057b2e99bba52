/*
 * One shared no-argument callback that does nothing when invoked.
 */
package app.habit.ui

private object EmptyClickLambda : () -> Unit {
    override fun invoke() {}
}
