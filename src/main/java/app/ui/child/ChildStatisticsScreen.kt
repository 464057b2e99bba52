package app.ui.child

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.habit.ui.ChildSelectionScreen
import app.habit.ui.boldFontWeight
import app.habit.ui.fontSizeMedium
import app.habit.ui.highlightColor
import app.habit.ui.lightGrayColor
import app.habit.ui.selectedBorderColor
import app.habit.ui.spacingMedium
import app.habit.ui.titleTextStyle
import app.habit.ui2.HabitMonthStats
import app.habit.ui2.HabitWeekStats
import app.habit.ui2.PeriodNavigator
import app.habit.ui2.StatisticsEmptyState
import app.habit.ui2.TimeSegmentSelector
import app.habit.ui2.habitStatCard
import app.reward.ui.RewardMonthStats
import app.reward.ui.RewardMonthlyCalendar
import app.reward.ui.RewardStatsContent
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.domain.model.HabitStat
import com.pritedor.android.domain.model.RewardStat
import com.pritedor.android.domain.model.TimeSegment
import com.pritedor.android.ui.statistics.StatisticsViewModel

/**
 * The statistics tab for the selected child: the week/month/year segments, the period navigator,
 * then a card per habit and per reward laid out for the segment. A card opens its detail.
 */
@Composable
fun ChildStatisticsScreen(
    children: List<ChildProfile>,
    selectedChild: ChildProfile?,
    selectedSegment: TimeSegment,
    navigationLabel: String,
    habitStats: List<HabitStat>,
    rewardStats: List<RewardStat>,
    isLoading: Boolean,
    onChildSelected: (ChildProfile) -> Unit,
    onSegmentChanged: (TimeSegment) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onHabitClick: (HabitStat) -> Unit,
    onRewardClick: (RewardStat) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        ChildSelectionScreen(children, selectedChild, onChildSelected)
        TimeSegmentSelector(selectedSegment, onSegmentChanged)
        PeriodNavigator(navigationLabel, onPrevious, onNext)
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (isLoading && habitStats.isEmpty() && rewardStats.isEmpty()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = lightGrayColor)
            } else {
                LazyColumn(contentPadding = PaddingValues(bottom = 24.dp)) {
                    if (habitStats.isEmpty() && rewardStats.isEmpty()) {
                        item { StatisticsEmptyState() }
                    }
                    if (habitStats.isNotEmpty()) {
                        item { SectionTitle(stringResource(R.string.statistics_habits_section)) }
                        items(habitStats, key = { "habit-" + it.id }) { stat ->
                            StatCard(onClick = { onHabitClick(stat) }) {
                                when (selectedSegment) {
                                    TimeSegment.WEEK -> HabitWeekStats(stat)
                                    TimeSegment.MONTH -> HabitMonthStats(stat)
                                    TimeSegment.YEAR -> habitStatCard(stat)
                                }
                            }
                        }
                    }
                    if (rewardStats.isNotEmpty()) {
                        item { SectionTitle(stringResource(R.string.statistics_rewards_section)) }
                        items(rewardStats, key = { "reward-" + it.id }) { stat ->
                            StatCard(onClick = { onRewardClick(stat) }) {
                                when (selectedSegment) {
                                    TimeSegment.WEEK -> RewardStatsContent(stat)
                                    TimeSegment.MONTH -> RewardMonthStats(stat)
                                    TimeSegment.YEAR -> RewardMonthlyCalendar(stat)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium).padding(top = 16.dp, bottom = 8.dp),
        color = selectedBorderColor, fontSize = fontSizeMedium, fontWeight = boldFontWeight, fontFamily = titleTextStyle,
    )
}

@Composable
private fun StatCard(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = 4.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        content()
    }
}

/**
 * The statistics tab with its view model: it loads the statistics of the selected child and follows
 * the child picked in the header.
 */
@Composable
fun StatisticsPage(
    viewModel: StatisticsViewModel,
    children: List<ChildProfile>,
    selectedChild: ChildProfile?,
    onChildSelected: (ChildProfile) -> Unit,
    onHabitClick: (HabitStat) -> Unit,
    onRewardClick: (RewardStat) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(selectedChild?.id) {
        selectedChild?.let { viewModel.setChildId(it.id) }
    }
    ChildStatisticsScreen(
        children = children,
        selectedChild = selectedChild,
        selectedSegment = uiState.selectedSegment,
        navigationLabel = uiState.navigationLabel,
        habitStats = uiState.habitStats,
        rewardStats = uiState.rewardStats,
        isLoading = uiState.isLoading,
        onChildSelected = onChildSelected,
        onSegmentChanged = { viewModel.onSegmentChanged(it) },
        onPrevious = { viewModel.navigateToPrevious() },
        onNext = { viewModel.navigateToNext() },
        onHabitClick = onHabitClick,
        onRewardClick = onRewardClick,
    )
}
