/*
 * Builds data through the app's own view models: one habit checked in once, earning 3, and one
 * reward bought for 2. It then walks the statistics tab through its week, month and year views.
 * Each step waits on view model state or semantics nodes, because the database works on other
 * threads. The week range label and the month label are rebuilt from LocalDate, YearMonth and the
 * same localized patterns, so the test follows the current date. Moving to the previous month must
 * show the empty state, and moving back must bring the habit back. In the year view, a reward card
 * opens its detail and Back returns to the tab.
 */
package app.ui.statistics

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import app.habit.ui.awaitOnMainLooper
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.ui.ExchangeViewModel
import com.pritedor.android.ui.HabitListViewModel
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** From MainActivity: the statistics tab shows the child's habit and reward figures by week, month and year; a card opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StatisticsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    /**
     * Resolves a string resource through the running activity, with optional format arguments.
     */
    private fun text(id: Int, vararg args: Any) = rule.activity.getString(id, *args)

    /** Taps the period navigator's arrow by its description (NavigationIcons): previous or next. */
    private fun tapArrow(description: Int) = rule.onNodeWithContentDescription(text(description)).performClick()

    /**
     * Delegates to awaitOnMainLooper on the same rule, with the condition passed through
     * unchanged.
     */
    private fun await(condition: () -> Boolean) = rule.awaitOnMainLooper(condition)

    @Test
    fun tabShowsTheChildsFiguresByPeriod() {
        // Data through the app's own view models: a habit checked in today (3 energy) and a reward redeemed for 2.
        val list = ViewModelProvider(rule.activity)[HabitListViewModel::class.java]
        // A habit can be added only once a child is selected and the first load has ended.
        await { list.uiState.value.selectedChild != null && !list.uiState.value.isLoading }
        // With a daily target of 1, the single check-in below completes the day and earns 3.
        list.addHabit("Read", "📚", PeriodType.WEEKLY, 7, 1, 3)
        await { list.uiState.value.items.size == 1 && !list.uiState.value.isLoading }
        list.onCheckIn(list.uiState.value.items.single())
        // Completion credits the 3 energy, which ChildState exposes.
        await { ChildState.energyBalance.value == 3 }
        val shop = ViewModelProvider(rule.activity)[ExchangeViewModel::class.java]
        // Adds the reward to the child selected in the habit list, at a cost of 2.
        shop.addReward(list.uiState.value.selectedChild!!.id, "Toy", "🧸", 2)
        await { shop.uiState.value.rewards.size == 1 }
        shop.redeemReward(shop.uiState.value.rewards.single())
        // The redemption takes the balance from 3 to 1.
        await { ChildState.energyBalance.value == 1 }

        rule.onNodeWithText(text(R.string.main_tab_statistics)).performClick()
        // Takes the Monday of the current Monday-to-Sunday week. A Sunday, for example, maps back
        // six days.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val day = DateTimeFormatter.ofPattern(text(R.string.statistics_navigation_week_date_pattern))
        // The week label runs from Monday to Monday plus 6, formatted with the app's own date
        // pattern.
        rule.onNodeWithText(text(R.string.statistics_navigation_week_range_format, monday.format(day), monday.plusDays(6).format(day))).assertExists()
        // The reward figures load on their own, so the test waits for "Toy" before it checks the
        // habit.
        await { rule.onAllNodes(hasText("Toy")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Read").assertExists()
        // Only the part of the formatted summary before the first " ·" is matched, as a substring.
        // Anything after it is not checked.
        rule.onNodeWithText(text(R.string.statistics_habit_summary_format, 1, 1, 100).substringBefore(" ·"), substring = true).assertExists()

        rule.onNodeWithText(text(R.string.statistics_segment_month)).performClick()
        val month = YearMonth.now()
        // The expected label uses the current year and month number, matching the app's month
        // format.
        val monthLabel = text(R.string.statistics_navigation_month_format, month.year, month.monthValue)
        rule.onNodeWithText(monthLabel).assertExists()
        // The previous arrow moves the view back one month.
        tapArrow(R.string.statistics_previous)
        // The habit and the reward start today: the month before has no figures.
        val previous = month.minusMonths(1)
        rule.onNodeWithText(text(R.string.statistics_navigation_month_format, previous.year, previous.monthValue)).assertExists()
        // Waits for the empty-state title before it checks that the habit is gone.
        await { rule.onAllNodes(hasText(text(R.string.statistics_empty_title))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Read").assertDoesNotExist()
        // The next arrow returns to the current month, where "Read" has figures again.
        tapArrow(R.string.statistics_next)
        await { rule.onAllNodes(hasText("Read")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText(text(R.string.statistics_segment_year)).performClick()
        // The year view is labelled with the current year.
        rule.onNodeWithText(text(R.string.statistics_navigation_year_format, month.year)).assertExists()
        // A reward card opens the reward's detail.
        rule.onNodeWithText("Toy").performClick()
        // The reward detail is found by its statistics summary title.
        rule.onNodeWithText(text(R.string.reward_detail_statistics_summary)).assertExists()
        // Its back returns to the statistics tab it was opened from.
        rule.onNodeWithContentDescription(text(R.string.common_back)).performClick()
        // The year segment label is on screen again, so Back returned to the statistics tab.
        rule.onNodeWithText(text(R.string.statistics_segment_year)).assertExists()
    }
}
