/*
 * Tests the home tab of MainActivity against the app's own database, taken from the generated
 * singleton component. Each test first seeds rows through the DAOs with runBlocking. It then
 * launches the activity with start(), so the first screen already sees those rows, drives the UI
 * through the compose rule, and checks both the rendered text and the stored rows.
 * createEmptyComposeRule lets the test decide when the activity launches, and close() ends the
 * scenario after each test.
 */
package app.habit.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import com.pritedor.android.HabitApplication
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.SingletonComponentImpl
import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.PeriodType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/** The home tab from MainActivity on the app's database: dates, children, check-in, undo, energy. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<HabitApplication>()
    /**
     * This is the same database instance the activity reads, so rows written here are the rows the
     * screen shows.
     */
    private val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase
    /**
     * Read once per test instance. Every seed, query and expected label in a test uses this date.
     */
    private val today = LocalDate.now()
    /**
     * Stays null until start() runs, so close() also works for a test that never launched the
     * activity.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** The seed child with a habit "Read" (2 a day, 3 energy) started on [start]; returns the child's id. */
    private fun seedChildWithHabit(start: LocalDate = today): Long = runBlocking {
        // Takes the first stored profile, the seed child. first() throws if no profile exists.
        val child = db.childProfileDao().getChildProfiles().first()
        db.habitOverviewDao().addHabit(child.id, "Read", null, PeriodType.WEEKLY, 7, 2, 3, start)
        child.id
    }

    /** Starts MainActivity (agreement accepted, no selection left over from another test). */
    private fun start() {
        AppSettings.acceptPolicy()
        // Clears the selection shared between tests, so the activity picks its child afresh on
        // launch.
        ChildState.selected.value = null
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun close() {
        scenario?.close()
    }

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun progressOn(childId: Long, date: LocalDate, title: String = "Read") =
        runBlocking { db.habitOverviewDao().getHabitsForDate(childId, date).single { it.habit.title == title }.instanceProgressCount }

    private fun energyOf(childId: Long) = runBlocking { db.childProfileDao().getChildProfile(childId)!!.energyBalance }

    /**
     * waitUntil throws once 10 s pass with the condition still false.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000, condition)

    private fun energyShown(energy: Int) = waitFor {
        // The node must carry both the number and the energy label description. This way the same
        // number shown elsewhere on screen does not count.
        rule.onAllNodes(hasText(energy.toString()).and(hasContentDescriptionOf(R.string.exchange_energy_label)))
            .fetchSemanticsNodes().isNotEmpty()
    }

    private fun hasContentDescriptionOf(id: Int) =
        androidx.compose.ui.test.hasContentDescription(string(id))

    private fun textShown(text: String) = waitFor { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun checkInToTheTargetEarnsEnergyAndUndoTakesItBack() {
        val childId = seedChildWithHabit()
        // A second habit left open keeps the all-done celebration away.
        runBlocking { db.habitOverviewDao().addHabit(childId, "Walk", null, PeriodType.WEEKLY, 7, 1, 1, today) }
        start()
        val checkIn = string(R.string.habit_list_check_in) + " Read"
        textShown("Read")
        rule.onNodeWithContentDescription(checkIn).performClick()
        // The first of two check-ins gives progress 1. The balance stays 0, since energy is only
        // credited once the target is reached.
        waitFor { progressOn(childId, today) == 1 }
        energyShown(0)
        rule.onNodeWithContentDescription(checkIn).performClick()
        // The second check-in reaches the target of 2, and the balance rises by the habit's 3.
        waitFor { progressOn(childId, today) == 2 && energyOf(childId) == 3 }
        energyShown(3)
        // The third format argument is 1 while today's target is met. It reads 0 again after the
        // undo below.
        textShown(string(R.string.habit_list_progress_format, 2, 2, 1, 7))

        rule.onNodeWithContentDescription(string(R.string.habit_list_undo_title) + " Read").performClick()
        // The undo takes effect only through the confirm button. It returns both the progress row
        // and the balance to 0.
        rule.onNodeWithText(string(R.string.habit_list_confirm)).performClick()
        waitFor { progressOn(childId, today) == 0 && energyOf(childId) == 0 }
        energyShown(0)
        textShown(string(R.string.habit_list_progress_format, 0, 2, 0, 7))
    }

    @Test
    fun pickingAnotherDateShowsThatDay() {
        // Monday of the current week. The habit starts a week earlier, so every day of the strip,
        // and the day before today, falls within the habit's span.
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val childId = seedChildWithHabit(start = monday.minusWeeks(1))
        start()
        textShown("Read")
        rule.onNodeWithContentDescription(string(R.string.habit_list_check_in) + " Read").performClick()
        textShown(string(R.string.habit_list_progress_format, 1, 2, 0, 7))

        // Another day of the strip's week: its own count, from its own instance row.
        val other = if (today == monday) monday.plusDays(1) else monday
        // The short weekday name in the default locale is what the strip's cell is expected to
        // show.
        val weekday = other.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        // The cell must match the weekday, the day of month and a click action together, so a bare
        // number elsewhere on screen is not taken.
        rule.onNode(hasClickAction().and(hasText(weekday)).and(hasText(other.dayOfMonth.toString()))).performClick()
        textShown(string(R.string.habit_list_progress_format, 0, 2, 0, 7))
        waitFor { progressOn(childId, other) == 0 }
        // Viewing another day leaves today's row at 1.
        waitFor { progressOn(childId, today) == 1 }

        // The day's arrows: back to today shows today's count again, the previous day its own.
        rule.onNodeWithContentDescription(string(R.string.habit_list_back_to_today)).performClick()
        textShown(string(R.string.habit_list_progress_format, 1, 2, 0, 7))
        rule.onNodeWithContentDescription(string(R.string.habit_list_previous_day)).performClick()
        textShown(string(R.string.habit_list_progress_format, 0, 2, 0, 7))
        waitFor { progressOn(childId, today.minusDays(1)) == 0 }
    }

    @Test
    fun theMonthCalendarPicksADayOfAnotherMonth() {
        val childId = seedChildWithHabit()
        start()
        textShown("Read")
        // Day 15 exists in every month, so withDayOfMonth cannot fail here.
        val next = today.plusMonths(1).withDayOfMonth(15)
        rule.onNodeWithText(string(R.string.habit_list_current_month_format, today.year, today.monthValue)).performClick()
        // This description is a literal string, not a string resource.
        rule.onNodeWithContentDescription("Next Month").performClick()
        // The sheet is drawn over the strip, so its cell comes last.
        rule.onAllNodes(hasClickAction().and(hasText("15"))).onLast().performClick()
        rule.onNodeWithText(string(R.string.habit_list_confirm)).performClick()
        textShown(string(R.string.habit_list_current_month_format, next.year, next.monthValue))
        // The chosen day's habit row reads progress 0.
        waitFor { progressOn(childId, next) == 0 }
    }

    @Test
    fun tappingAnotherChildShowsItsHabits() {
        seedChildWithHabit()
        runBlocking {
            // insertChildProfile returns the new row's id, which is used as Bob's id on the next
            // line.
            val bob = db.childProfileDao().insertChildProfile(ChildProfile(nickname = "Bob", avatar = "avatar_3"))
            db.habitOverviewDao().addHabit(bob, "Swim", null, PeriodType.WEEKLY, 7, 1, 2, today)
        }
        start()
        textShown("Read")
        // The home's child row shows each child as its avatar emoji. Tapping Bob's emoji selects
        // him.
        rule.onNodeWithText(Avatars.emojiFor("avatar_3")).performClick()
        textShown("Swim")
        // Only the selected child's habits are listed, so the first child's habit disappears.
        rule.onNodeWithText("Read").assertDoesNotExist()
    }
}
