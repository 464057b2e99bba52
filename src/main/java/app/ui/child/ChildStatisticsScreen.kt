package app.ui.child

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.habit.ui.ChildProfileScreenLambda
import app.habit.ui.HabitSelectionLambda
import app.habit.ui.ViewModelLoadAction
import app.habit.ui.composableContent
import app.habit.ui.highlightColor
import app.ui.compose.SettingsScreenLambda
import app.ui.statistics.ProgressColors
import app.ui.statistics.StatItemLambda
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.statistics.StatisticsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The statistics tab for the selected child: the child row (ChildProfileScreenLambda), then a list whose sticky header
 * (SettingsScreenLambda kind 4) holds the week/month/year segments and the period navigator, followed by a card per habit and per
 * reward laid out for the segment (StatItemLambda). A card passes its stat to onHabitClick or
 * onRewardClick. The figures are loaded for childId (ViewModelLoadAction kind 2).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChildStatisticsScreen(
    childId: Long,
    children: List<ChildProfile>,
    selectedChild: ChildProfile?,
    onChildSelected: HabitSelectionLambda,
    onHabitClick: (Any?) -> Any?,
    onRewardClick: (Any?) -> Any?,
) {
    val viewModel: StatisticsViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(childId, block = ViewModelLoadAction(viewModel, childId, null, 2) as suspend CoroutineScope.() -> Unit)
    val state = uiState.value
    Column(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        // The first commit's child row: ChildProfileScreenLambda runs ChildSelector over the children.
        ChildProfileScreenLambda(state.habitStats.size, children.indexOfFirst { it.id == selectedChild?.id }, 0,
            children, selectedChild, onChildSelected)()
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), contentPadding = PaddingValues(bottom = 24.dp)) {
            // The first commit's sticky header: segments and period navigator over the view model (SettingsScreenLambda kind 4).
            @Suppress("UNCHECKED_CAST")
            stickyHeader(content = SettingsScreenLambda(4, uiState, viewModel) as @Composable LazyItemScope.() -> Unit)
            // The first commit's item contents (ProgressColors over SectionHeaderLambda): habitsStyle is kind 0, the
            // empty state; rewardsStyle kind 1, the habits heading; sectionStyle kind 2, the rewards heading.
            if (state.habitStats.isEmpty() && state.rewardStats.isEmpty()) {
                item(content = composableContent(ProgressColors.habitsStyle))
            }
            if (state.habitStats.isNotEmpty()) {
                item(content = composableContent(ProgressColors.rewardsStyle))
                items(state.habitStats.size) { StatItemLambda(state.habitStats, onHabitClick, uiState, 0)(this, it, null, null) }
            }
            if (state.rewardStats.isNotEmpty()) {
                item(content = composableContent(ProgressColors.sectionStyle))
                items(state.rewardStats.size) { StatItemLambda(state.rewardStats, onRewardClick, uiState, 1)(this, it, null, null) }
            }
        }
    }
}
