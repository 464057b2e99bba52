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
import app.ui.statistics.SectionHeaders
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
        // The child row: ChildProfileScreenLambda runs ChildSelector over the children.
        ChildProfileScreenLambda(state.habitStats.size, children.indexOfFirst { it.id == selectedChild?.id }, 0,
            children, selectedChild, onChildSelected)()
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), contentPadding = PaddingValues(bottom = 24.dp)) {
            // The sticky header: segments and period navigator over the view model (SettingsScreenLambda kind 4).
            @Suppress("UNCHECKED_CAST")
            stickyHeader(content = SettingsScreenLambda(4, uiState, viewModel) as @Composable LazyItemScope.() -> Unit)
            // The item contents (SectionHeaders over SectionHeaderLambda): emptyState is kind 0, habitsHeader kind 1,
            // rewardsHeader kind 2.
            if (state.habitStats.isEmpty() && state.rewardStats.isEmpty()) {
                item(content = composableContent(SectionHeaders.emptyState))
            }
            if (state.habitStats.isNotEmpty()) {
                item(content = composableContent(SectionHeaders.habitsHeader))
                items(state.habitStats.size) { StatItemLambda(state.habitStats, onHabitClick, uiState, 0)(this, it, null, null) }
            }
            if (state.rewardStats.isNotEmpty()) {
                item(content = composableContent(SectionHeaders.rewardsHeader))
                items(state.rewardStats.size) { StatItemLambda(state.rewardStats, onRewardClick, uiState, 1)(this, it, null, null) }
            }
        }
    }
}
