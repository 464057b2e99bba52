/*
 * Runs onToggle with the flipped currentValue when isToggleable is set, and otherwise runs
 * onFallback; e.g. currentValue true calls onToggle(false).
 */
package app.habit.ui

class ToggleActionLambda(
    private val isToggleable: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val currentValue: Boolean,
    private val onFallback: () -> Unit
) {
    operator fun invoke() {
        if (isToggleable) {
            onToggle(!currentValue)
        } else {
            onFallback()
        }
    }
}
