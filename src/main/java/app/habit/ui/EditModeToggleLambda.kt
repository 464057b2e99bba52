/*
 * Calls toggleEditMode on the view model when capacity is 0, and exitEditMode for any other
 * capacity.
 */
package app.habit.ui

import com.pritedor.android.ui.SettingsViewModel

class EditModeToggleLambda(
    private val viewModel2: SettingsViewModel,
    private val capacity: Int
) : () -> Unit {
    public override fun invoke() {
        when (capacity) {
            0 -> viewModel2.toggleEditMode()
            else -> viewModel2.exitEditMode()
        }
    }
}
