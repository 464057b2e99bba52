/*
 * Checks the database that DatabaseModule builds. On a first start it seeds exactly one default
 * child. The DAOs then write and read back the records the screens depend on: check-ins and the
 * energy they credit, wallet sums, redemptions and refunds, edits, statistics queries and
 * deletions. One test writes an old version-3 file by hand and expects it to be dropped and
 * recreated empty. The last test drives EntityWriter directly on a wallet_txs row.
 */
package com.pritedor.android.data

import androidx.test.core.app.ApplicationProvider
import app.data.query.CheckInOutcome
import app.data.query.EntityWriter
import app.data.query.RedeemOutcome
import app.data.query.RefundOutcome
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.pritedor.android.R
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.data.model.Reward
import com.pritedor.android.data.model.WalletTx
import com.pritedor.android.data.model.WalletTxAction
import com.pritedor.android.data.model.WalletTxSourceType
import com.pritedor.android.di.DatabaseModule
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first start's seed and the DAO round trips the screens rely on, on the database DatabaseModule builds (habit.db). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun freshInstallSeedsChildAndDaosRoundTrip() = runBlocking {
        // Builds the database the same way the app does. The seed child read next is its only row.
        val db = DatabaseModule.provideAppDatabase(context)
        val child = db.childProfileDao().getChildProfiles().single()
        assertEquals(context.getString(R.string.default_child_name), child.nickname)
        // The seed child starts with avatar_1 and a balance of 0.
        assertEquals("avatar_1", child.avatar)
        assertEquals(0, child.energyBalance)

        // A habit and its instance for today; the tap that reaches the target earns energy.
        val today = LocalDate.now()
        // A habit for 7 days a week with a target of 1 per day, worth 5 energy, starting today.
        db.habitOverviewDao().addHabit(child.id, "Read", "📚", PeriodType.WEEKLY, 7, 1, 5, today)
        val row = db.habitOverviewDao().getHabitsForDate(child.id, today).single()
        val now = Instant.now()
        // With a target of 1, the first check-in completes the day.
        assertEquals(CheckInOutcome.COMPLETED, db.checkInDao().performCheckIn(row.instanceId, now))
        // A second check-in on a completed day reports ALREADY_COMPLETED, and the balance stays at
        // 5.
        assertEquals(CheckInOutcome.ALREADY_COMPLETED, db.checkInDao().performCheckIn(row.instanceId, now))
        assertEquals(5, db.childProfileDao().getChildProfile(child.id)!!.energyBalance)
        // Starts at UTC midnight of the previous day and ends three days later, so the window
        // contains now whatever the time of day.
        val dayStart = now.truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS)
        val dayEnd = dayStart.plus(3, ChronoUnit.DAYS)
        // The habit credit of 5 is the only habit transaction in the window.
        assertEquals(5, db.walletTxDao().sumWalletTxsBySource(child.id, WalletTxSourceType.HABIT_INSTANCE, dayStart, dayEnd))

        // A reward in the child's shop; redeem spends its cost; the refund gives it back.
        val rewardId = db.rewardDao().insert(Reward(childId = child.id, title = "Ice cream", costEnergy = 3))
        assertEquals(listOf(rewardId), db.rewardDao().getActiveRewardsByChildId(child.id).map { it.id })
        // The first redemption succeeds and leaves 5 - 3 = 2.
        assertEquals(RedeemOutcome.SUCCESS, db.redemptionDao().redeemReward(rewardId, now))
        // The second redemption fails because 2 is less than 3, and nothing is spent.
        assertEquals(RedeemOutcome.INSUFFICIENT_BALANCE, db.redemptionDao().redeemReward(rewardId, now))
        assertEquals(2, db.childProfileDao().getChildProfile(child.id)!!.energyBalance)
        // Redemptions are stored as negative amounts, so the one success sums to -3.
        assertEquals(-3, db.walletTxDao().sumWalletTxsBySource(child.id, WalletTxSourceType.REDEMPTION, dayStart, dayEnd))
        val redemption = db.redemptionDao().getRedemptionsForReward(rewardId).single()
        assertEquals(RefundOutcome.SUCCESS, db.redemptionDao().refundRedemption(redemption.id, now))
        // A redemption can be refunded only once.
        assertEquals(RefundOutcome.ALREADY_REFUNDED, db.redemptionDao().refundRedemption(redemption.id, now))

        // Reopening the file keeps the data and seeds nothing again.
        db.openHelper.close()
        val reopened = DatabaseModule.provideAppDatabase(context)
        val children = reopened.childProfileDao().getChildProfiles()
        // Still one child, and its balance is 5: the 2 left after buying plus the 3 refunded.
        assertEquals(listOf(5), children.map { it.energyBalance })
        assertEquals(listOf("Ice cream"), reopened.rewardDao().getActiveRewardsByChildId(child.id).map { it.title })
    }

    @Test
    fun fileFromVersion3IsDroppedAndRecreated() = runBlocking {
        // An old install at version 3: the builder allows dropping it (fallbackToDestructiveMigrationFrom 1..3).
        context.deleteDatabase("habit.db")
        val file = context.getDatabasePath("habit.db")
        file.parentFile!!.mkdirs()
        // Writes a minimal child_profiles table with one row and marks the file as schema version
        // 3.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE child_profiles (id INTEGER PRIMARY KEY, nickname TEXT)")
            it.execSQL("INSERT INTO child_profiles (nickname) VALUES ('old')")
            it.version = 3
        }
        // Opening a version-3 file lets the builder drop and recreate the tables.
        val db = DatabaseModule.provideAppDatabase(context)
        // The tables are recreated empty: the seed runs on create only (the list screen then adds the default child).
        assertEquals(emptyList<Any>(), db.childProfileDao().getChildProfiles())
        // After the drop there is no data for child id 1 either.
        assertEquals(emptyList<Any>(), db.rewardDao().getActiveRewardsByChildId(1))
    }

    @Test
    fun editsStatisticsAndChildDeletion() = runBlocking {
        val db = DatabaseModule.provideAppDatabase(context)
        val childId = db.childProfileDao().getChildProfiles().single().id
        val today = LocalDate.now()
        val now = Instant.now()
        // Starts yesterday, for 3 days a week with a target of 2 per day and 4 energy. Only
        // today's instance exists so far.
        val habitId = db.habitOverviewDao().addHabit(childId, "Run", null, PeriodType.WEEKLY, 3, 2, 4, today.minusDays(1))
        val instanceId = db.habitOverviewDao().getHabitsForDate(childId, today).single().instanceId

        // Two check-ins reach the target of 2; the reset takes the day and the energy back.
        assertEquals(CheckInOutcome.PROGRESS_UPDATED, db.checkInDao().performCheckIn(instanceId, now))
        assertEquals(CheckInOutcome.COMPLETED, db.checkInDao().performCheckIn(instanceId, now))
        // The reset cancels the completion and takes the 4 energy back, leaving 0.
        assertEquals(CheckInOutcome.CANCELLED, db.checkInDao().resetCheckIn(instanceId, now))
        assertEquals(0, db.childProfileDao().getChildProfile(childId)!!.energyBalance)
        // Two more check-ins complete today again, crediting 4. The reward bought below relies on
        // this.
        db.checkInDao().performCheckIn(instanceId, now)
        db.checkInDao().performCheckIn(instanceId, now)

        // Edit the habit, read its days and progress.
        db.habitOverviewDao().updateHabit(habitId, "Run far", "🏃", PeriodType.WEEKLY, 5, 2, 6)
        assertEquals("Run far", db.habitOverviewDao().getHabit(habitId)!!.title)
        // Makes sure yesterday also has an instance, so the 7-day range holds two rows: yesterday
        // and today.
        db.habitOverviewDao().ensureHabitInstance(habitId, today.minusDays(1))
        assertEquals(2, db.habitOverviewDao().getHabitCompletionRange(habitId, today.minusDays(7), today).size)
        // With a threshold of 2, only today, with its 2 check-ins, counts as completed.
        assertEquals(1, db.habitOverviewDao().countCompletedDays(habitId, today.minusDays(7), today, 2))
        // The start date is yesterday, so adding one day gives today.
        assertEquals(today, db.statisticsDao().getHabitBasicInfo(habitId)!!.startDate!!.plusDays(1))
        assertEquals(2, db.statisticsDao().getAllHabitProgress(habitId).size)
        assertEquals(2, db.statisticsDao().getHabitWeeklyStats(childId, today.minusDays(7), today).size)
        // The result is not checked. The call only has to run without throwing.
        db.statisticsDao().getHabitProgressBetween(habitId, today.minusDays(7), today)

        // Edit a reward, redeem it, read its statistics.
        val rewardId = db.rewardDao().insert(Reward(childId = childId, title = "Book", costEnergy = 3, createdAt = now))
        db.rewardDao().updateReward(db.rewardDao().findRewardById(rewardId)!!.copy(title = "Comic"))
        assertEquals("Comic", db.rewardDao().findRewardById(rewardId)!!.title)
        assertEquals(RedeemOutcome.SUCCESS, db.redemptionDao().redeemReward(rewardId, now))
        // The window runs from one day before now to one day after, in epoch milliseconds.
        val from = now.minus(1, ChronoUnit.DAYS).toEpochMilli()
        val to = now.plus(1, ChronoUnit.DAYS).toEpochMilli()
        assertEquals("Comic", db.statisticsDao().getRewardFullInfo(rewardId)!!.title)
        assertEquals(1, db.statisticsDao().getRedemptionsOfReward(rewardId).size)
        assertEquals(1, db.statisticsDao().getRedemptionsOfRewardBetween(rewardId, from, to).size)
        assertEquals(listOf(rewardId), db.statisticsDao().getRewardsInWindow(childId, today, from, to).map { it.id })
        // The one redemption of "Comic" falls inside the window.
        assertEquals(1, db.statisticsDao().getRedemptionRecords(childId, from, to).size)

        // End the habit; delete the child with its redemptions, rewards and habits.
        assertEquals(1, db.habitOverviewDao().deleteHabit(habitId, today))
        assertEquals(emptyList<Any>(), db.habitOverviewDao().getHabitsForDate(childId, today))
        // Deleting the child also removes its habits, as the next check on the habit list shows.
        db.childProfileDao().deleteChildProfile(childId)
        assertEquals(emptyList<Any>(), db.childProfileDao().getChildProfiles())
        assertEquals(emptyList<Any>(), db.habitOverviewDao().getHabitsByChild(childId))
    }

    @Test
    fun walletTxWritersBindAWalletTx() = runBlocking {
        val db = DatabaseModule.provideAppDatabase(context)
        val childId = db.childProfileDao().getChildProfiles().single().id
        // A wallet transaction with id 7 for this child: amount 5, a habit completion, and source
        // id 1.
        val tx = WalletTx(7, childId, 5, WalletTxAction.HABIT_COMPLETE, WalletTxSourceType.HABIT_INSTANCE, 1)
        // Reads every amount in wallet_txs, regardless of child.
        fun amounts() = db.openHelper.readableDatabase.query("SELECT amount FROM wallet_txs").use { c ->
            List(c.count) { c.moveToNext(); c.getInt(0) }
        }
        // Inserts row 7 through SQL, so both writer variants below act on an existing row.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO wallet_txs (id, child_id, amount, action, source_type, source_id) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(7, childId, 5, "HABIT_COMPLETE", "HABIT_INSTANCE", 1))
        // The update variant (5) and the delete variant (4) each bind the wallet row.
        for ((variant, entity) in listOf(5 to tx.copy(amount = 8), 4 to tx)) withContext(Dispatchers.IO) {
            val writer = EntityWriter(db, variant)
            val statement = writer.acquireStatement()
            writer.bind(statement, entity)
            // Each variant affects exactly the one row it is bound to.
            assertEquals(1, statement.executeUpdateDelete())
            writer.releaseStatement(statement)
            // After the update variant, the stored amount is 8.
            if (variant == 5) assertEquals(listOf(8), amounts())
        }
        // After the delete variant, wallet_txs is empty.
        assertEquals(emptyList<Int>(), amounts())
    }
}
