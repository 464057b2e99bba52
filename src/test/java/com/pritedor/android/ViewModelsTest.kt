/*
 * Builds each Hilt view model by hand from HabitApplication's generated components, on the app's
 * real database. Every step is followed by await, which runs the main looper until the view
 * model's state or ChildState shows the expected result. The habit and reward tests depend on
 * check-ins crediting energy first. The shop's redemption and the detail's refund then move the
 * balance from there. The child test and the statistics test read the seed child that the app
 * provides.
 */
package com.pritedor.android

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.habit.repository.ChildState
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.domain.model.TimeSegment
import com.pritedor.android.ui.ExchangeViewModel
import com.pritedor.android.ui.HabitDetailViewModel
import com.pritedor.android.ui.HabitListViewModel
import com.pritedor.android.ui.RewardDetailViewModel
import com.pritedor.android.ui.SettingsViewModel
import com.pritedor.android.ui.statistics.StatisticsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.YearMonth

/** Each view model, built by the app's own components from HabitApplication, on the real database. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    /**
     * Holds the component built in setUp, which gives every viewModel() call its provider.
     */
    private lateinit var viewModels: ViewModelComponentImpl

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<HabitApplication>()
        val singleton = app.generatedComponent() as SingletonComponentImpl
        // Creates a fresh activity-retained component and view-model component for each test, on
        // top of the application's singleton component.
        viewModels = ViewModelComponentImpl(singleton, ActivityRetainedComponentImpl(singleton))
    }

    /**
     * Looks up the view model's Provider in the generated map by class, so each call returns the
     * instance that provider gives.
     */
    private inline fun <reified T> viewModel(): T =
        (viewModels.hiltViewModelMap[T::class.java] as javax.inject.Provider<*>).get() as T

    /** Runs the main looper until [condition] holds (the database works on other threads). */
    private fun await(message: String, condition: () -> Boolean) {
        // Polls for up to 30 seconds. Each round drains the main looper, checks the condition,
        // then sleeps 10 ms before trying again.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        // The message names the step that did not finish, which is the only hint a failed await
        // gives.
        throw AssertionError("timed out: $message")
    }

    /** The seed child with a new habit of target 2 a day worth 3 energy; returns the list view model. */
    private fun habitListWithHabit(): HabitListViewModel {
        val list = viewModel<HabitListViewModel>()
        // The seed child must be selected and loading must have ended before a habit is added.
        await("seed child selected") { list.uiState.value.selectedChild != null && !list.uiState.value.isLoading }
        // The list starts empty, so single() in later steps refers to this habit.
        assertTrue(list.uiState.value.items.isEmpty())
        // Uses 7 days a week, a target of 2 per day and 3 energy, as the comment above the method
        // states.
        list.addHabit("Read", "📚", PeriodType.WEEKLY, 7, 2, 3)
        await("habit listed") { list.uiState.value.items.size == 1 && !list.uiState.value.isLoading }
        return list
    }

    private fun checkIn(list: HabitListViewModel, expectedCount: Int) {
        list.onCheckIn(list.uiState.value.items.single())
        // Waits on the item's progress count, since the check-in is written on another thread.
        await("count $expectedCount") { list.uiState.value.items.single().progressCount == expectedCount }
    }

    @Test
    fun habitCheckInUndoEditDetailAndEnd() {
        val list = habitListWithHabit()
        checkIn(list, 1)
        // A count of 1 is below the target of 2, so no energy is credited yet.
        await("no energy below the target") { ChildState.energyBalance.value == 0 }
        checkIn(list, 2)
        // The second check-in reaches 2 and credits 3.
        await("energy earned") { ChildState.energyBalance.value == 3 }
        // A third tap on a completed habit brings the count back to 0.
        checkIn(list, 0)
        // That reset also takes the 3 energy back.
        await("energy taken back") { ChildState.energyBalance.value == 0 }

        val habitId = list.uiState.value.items.single().habitId
        // The update changes the weekly days to 5 and the daily target to 1.
        list.updateHabit(habitId, "Read more", "📖", PeriodType.WEEKLY, 5, 1, 2)
        await("habit edited") { list.uiState.value.items.single().title == "Read more" }

        val detail = viewModel<HabitDetailViewModel>()
        detail.loadHabitDetail(habitId)
        await("detail loaded") { !detail.uiState.value.isLoading }
        assertEquals("Read more", detail.uiState.value.title)
        // The detail view model reads back the edited weekly days, now 5.
        assertEquals(5, detail.uiState.value.targetDaysPerWeek)

        // The habit is ended as of today.
        detail.deleteHabit(LocalDate.now())
        await("habit ended") { detail.uiState.value.isDeleted }
        // The list is reloaded explicitly before the test expects the ended habit to be gone.
        list.refresh()
        await("ended habit left the list") { list.uiState.value.items.isEmpty() }
    }

    @Test
    fun rewardAddRedeemRefundArchive() {
        val list = habitListWithHabit()
        checkIn(list, 1)
        checkIn(list, 2)
        // Two check-ins reach the target of 2, giving a balance of 3 before the reward is bought.
        await("energy earned") { ChildState.energyBalance.value == 3 }
        val childId = list.uiState.value.selectedChild!!.id

        val shop = viewModel<ExchangeViewModel>()
        shop.addReward(childId, "Toy", "🧸", 2)
        await("reward listed") { shop.uiState.value.rewards.size == 1 }
        shop.redeemReward(shop.uiState.value.rewards.single())
        // A cost of 2 takes the balance from 3 to 1.
        await("energy spent") { ChildState.energyBalance.value == 1 }
        assertEquals(R.string.exchange_redeem_success, shop.uiState.value.messageResId)

        val rewardId = shop.uiState.value.rewards.single().id
        val detail = viewModel<RewardDetailViewModel>()
        detail.loadRewardDetail(rewardId)
        await("reward detail loaded") { !detail.uiState.value.isLoading }
        // The detail counts the one redemption just made.
        assertEquals(1, detail.uiState.value.totalRedemptions)

        detail.undoLatestRewardRedemption()
        // Undoing the redemption refunds its cost, so the balance goes from 1 back to 3.
        await("energy refunded") { ChildState.energyBalance.value == 3 }
        // The detail reloads itself and now counts 0 redemptions.
        await("detail reloaded") { !detail.uiState.value.isLoading && detail.uiState.value.totalRedemptions == 0 }

        detail.deleteReward()
        await("reward archived") { detail.uiState.value.isDeleted }
        // The shop reloads explicitly before the test expects the archived reward to be gone.
        shop.loadRewards(childId)
        await("archived reward left the shop") { shop.uiState.value.rewards.isEmpty() }
    }

    @Test
    fun childAddRenameDelete() {
        val settings = viewModel<SettingsViewModel>()
        // The seed child is the only child at the start.
        await("seed child loaded") { settings.uiState.value.children.size == 1 }
        settings.addChild("Bob", "avatar_2")
        await("child added") { settings.uiState.value.children.size == 2 }
        val bob = settings.uiState.value.children.single { it.nickname == "Bob" }
        // copy keeps Bob's other fields and changes only the nickname.
        settings.updateChild(bob.copy(nickname = "Rob"))
        await("child renamed") { settings.uiState.value.children.any { it.nickname == "Rob" } }
        // Passes the object read before the rename, which still has the nickname "Bob".
        settings.deleteChild(bob)
        await("child deleted") { settings.uiState.value.children.size == 1 }
    }

    @Test
    fun statisticsWeekMonthYear() {
        val list = habitListWithHabit()
        checkIn(list, 1)
        val childId = list.uiState.value.selectedChild!!.id

        val statistics = viewModel<StatisticsViewModel>()
        statistics.setChildId(childId)
        // The week view gives one progress entry per day, 7 in all.
        await("week") { statistics.uiState.value.habitStats.singleOrNull()?.dailyProgress?.size == 7 }
        // A single check-in, below the target of 2, still counts as one checked-in day.
        assertEquals(1, statistics.uiState.value.habitStats.single().checkedInDays)
        statistics.onSegmentChanged(TimeSegment.MONTH)
        val days = YearMonth.now().lengthOfMonth()
        // The month view has one entry per day of the current month, between 28 and 31.
        await("month") { statistics.uiState.value.habitStats.singleOrNull()?.dailyProgress?.size == days }
        statistics.onSegmentChanged(TimeSegment.YEAR)
        val yearDays = LocalDate.now().lengthOfYear()
        // The year view has one entry per day of the current year, 365 or 366.
        await("year") { statistics.uiState.value.habitStats.singleOrNull()?.dailyProgress?.size == yearDays }
    }
}
