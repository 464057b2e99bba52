/*
 * Collects the view model's UI state, the sound setting and the energy balance as Compose state,
 * and passes them with callbacks to HabitListScreen. It also keeps a local highlight color. A
 * check-in that completes a habit's daily target sets it, and the screen's color-animation-end
 * callback clears it.
 */
package app.habit.ui

import com.pritedor.android.ui.HabitListViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.habit.repository.AppSettings
import app.lambdas.SwitchLambda

private val HabitListDarkBrown = Color(0xFF221610)

@Composable
fun HabitListContent(
    viewModel: HabitListViewModel,
    onAddHabitClick: () -> Unit,
    onAddClick: (() -> Unit)?,
    onHabitClick: ((HabitListItemUi) -> Unit)?
) {
    val uiState by viewModel.uiState.collectAsState()
    val soundEnabled by AppSettings.soundEnabledFlow.collectAsState()
    val earnedEnergy by viewModel.energyBalance.collectAsState()
    // Null means no highlight; remember keeps the value across recompositions.
    var animatedColor by remember { mutableStateOf<Color?>(null) }

    HabitListScreen(
        children = uiState.children,
        selectedChild = uiState.selectedChild,
        selectedDate = uiState.selectedDate,
        earnedEnergy = earnedEnergy.toInt(),
        isLoading = uiState.isLoading,
        items = uiState.items,
        showCelebration = uiState.showCelebration,
        animatedColor = animatedColor,
        soundEnabled = soundEnabled,
        onAddHabitClick = onAddHabitClick,
        onChildClick = { viewModel.selectChild(it) },
        onAddClick = onAddClick,
        onDateSelected = { viewModel.selectDate(it) },
        onCheckIn = { item ->
            if (item.progressCount + 1 == item.targetTimesPerDay) {
                // Runs only when this tap makes progress equal the target, such as 2 of 3. The
                // color cycles by id: 12 % 5 = 2 picks 0xFF10B981, and negative ids give negative
                // remainders that fall through to else.
                val animColor = when (item.habitId % 5L) {
                    0L -> 0xFFFB923C
                    1L -> 0xFF3B82F6
                    2L -> 0xFF10B981
                    3L -> 0xFFA855F7
                    else -> 0xFFF97316
                }
                // Set before the view model records the check-in.
                animatedColor = Color(animColor)
            }
            viewModel.onCheckIn(item)
        },
        onHabitClick = onHabitClick,
        onCelebrationDismiss = { SwitchLambda(17, viewModel).invoke() },
        onColorAnimationEnd = remember { { animatedColor = null } }
    )
}
