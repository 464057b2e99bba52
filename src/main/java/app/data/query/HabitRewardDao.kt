/*
 * Runs read-only statistics queries and a wallet sum against the app database. Every method takes
 * the same path. RoomQuery.acquire gets the placeholder count and the SQL, and arguments are bound
 * by 1-based index. Dates go through DateConverters, and NULL is bound where a converted value or
 * source type name is missing. The statement then goes to DatabaseQueryCalls.execute with the
 * shared database, a fresh CancellationSignal and a callable. The wallet sum uses
 * MultiDaoCallable; every other query uses StatisticsQueryCallable with its own integer. The
 * methods share no state besides database and need no call order.
 */
package app.data.query

import android.os.CancellationSignal
import com.pritedor.android.data.dao.StatisticsDao
import com.pritedor.android.data.dao.WalletTxDao
import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.WalletTxSourceType
import app.data.converter.DateConverters
import java.time.Instant
import java.time.LocalDate
import databasebridge.DatabaseQueryCalls
import roombridge.RoomQuery

/**
 * kind is read only in init and is not stored, so after construction every instance answers
 * queries the same way.
 */
class HabitRewardDao(
    @JvmField val database: AppDatabase,
    kind: Int
) : StatisticsDao, WalletTxDao {

    init {
        // In kind 1 the statement adapters are created as well.
        if (kind == 1) {
            EntityInserter(this, database, 8)
            // EntityWriter variant 4 is the wallet_txs delete, and variant 5 falls to its
            // wallet_txs update; the second call goes through the constructor that drops its owner
            // argument.
            EntityWriter(database, 4)
            EntityWriter(this, database, 5)
        }
    }

    /** Sum of wallet amounts for a child and source type created in [start, end). */
    override suspend fun sumWalletTxsBySource(
        childId: Long,
        sourceType: WalletTxSourceType?,
        start: Instant?,
        end: Instant?
    ): Int? {
        // The count passed to acquire equals the number of ? placeholders, four here. SUM over no
        // matching rows is NULL in SQL, and the return type is nullable. If start and end convert
        // to 1000 and 2000, rows created at 1000 and 1999 count and a row at 2000 does not.
        val statement = RoomQuery.acquire(
            4,
            "\n" +
                    "        SELECT SUM(amount)\n" +
                    "        FROM wallet_txs\n" +
                    "        WHERE child_id = ?\n" +
                    "          AND source_type = ?\n" +
                    "          AND created_at >= ?\n" +
                    "          AND created_at < ?\n" +
                    "        "
        )
        statement.bindLong(childId, 1)
        val sourceName = sourceType?.name
        // A null sourceType binds NULL. source_type = NULL is never true in SQL, so no row matches
        // and the SUM is NULL. A null start or end acts the same way.
        if (sourceName == null) statement.bindNull(2) else statement.bindString(2, sourceName)
        val startMillis = DateConverters.instantToLong(start)
        if (startMillis == null) statement.bindNull(3) else statement.bindLong(startMillis, 3)
        val endMillis = DateConverters.instantToLong(end)
        if (endMillis == null) statement.bindNull(4) else statement.bindLong(endMillis, 4)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            MultiDaoCallable(7, this, statement)
        )
    }

    override suspend fun getRewardsInWindow(
        childId: Long,
        start: LocalDate?,
        startMillis: Long,
        endMillis: Long
    ): List<RewardBasicInfo> {
        // A reward qualifies if it was live in the window or if it has a non-refunded redemption
        // created in [startMillis, endMillis). Live means created before endMillis, or with no
        // created_at, and not deleted by the start date. The query has no join, so each reward row
        // appears once, ordered by id.
        val statement = RoomQuery.acquire(
            5,
            "\n" +
                    "        SELECT r.id, r.title, r.icon, r.cost_energy, r.created_at, r.deleted_date\n" +
                    "        FROM rewards r\n" +
                    "        WHERE r.child_id = ?\n" +
                    "        AND (\n" +
                    "            (\n" +
                    "                (r.created_at IS NULL OR r.created_at < ?)\n" +
                    "                AND (r.deleted_date IS NULL OR r.deleted_date > ?)\n" +
                    "            )\n" +
                    "            OR EXISTS (\n" +
                    "                SELECT 1 FROM redemptions red \n" +
                    "                WHERE red.reward_id = r.id \n" +
                    "                AND red.status != 'REFUNDED'\n" +
                    "                AND red.created_at >= ?\n" +
                    "                AND red.created_at < ?\n" +
                    "            )\n" +
                    "        )\n" +
                    "        ORDER BY r.id\n" +
                    "    "
        )
        // Parameters bind in the order the placeholders appear. endMillis fills both 2 and 5, and
        // startMillis fills 4, the lower bound on redemption created_at.
        statement.bindLong(childId, 1)
        statement.bindLong(endMillis, 2)
        val startDay = DateConverters.localDateToLong(start)
        // A null start makes deleted_date > NULL unknown, so the live branch then admits only
        // rewards whose deleted_date IS NULL; the redemption branch is unaffected.
        if (startDay == null) statement.bindNull(3) else statement.bindLong(startDay, 3)
        statement.bindLong(startMillis, 4)
        statement.bindLong(endMillis, 5)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 4)
        )
    }

    /**
     * Redemptions of one reward_id in [startMillis, endMillis), excluding REFUNDED rows, oldest
     * first.
     */
    override suspend fun getRedemptionsOfRewardBetween(
        rewardId: Long,
        startMillis: Long,
        endMillis: Long
    ): List<RedemptionInstance> {
        // status != 'REFUNDED' is also unknown for a NULL status, so rows without a status are
        // left out as well.
        val statement = RoomQuery.acquire(
            3,
            "\n" +
                    "        SELECT created_at, energy_spent, status FROM redemptions \n" +
                    "        WHERE reward_id = ? \n" +
                    "        AND status != 'REFUNDED'\n" +
                    "        AND created_at >= ?\n" +
                    "        AND created_at < ?\n" +
                    "        ORDER BY created_at\n" +
                    "    "
        )
        statement.bindLong(rewardId, 1)
        statement.bindLong(startMillis, 2)
        statement.bindLong(endMillis, 3)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 7)
        )
    }

    override suspend fun getHabitWeeklyStats(
        childId: Long,
        start: LocalDate?,
        endInclusive: LocalDate?
    ): List<HabitWeeklyStat> {
        // The LEFT JOIN gives one row per instance in range, or a single row with NULL date and
        // progress_count when a habit has none. For a Monday to Sunday range, instances on Tuesday
        // and Thursday give two rows. A habit qualifies if it started by endInclusive and was not
        // deleted by start, or if it has progress above zero in range. A NULL start_date fails the
        // first test, so such a habit enters only through EXISTS. h.id follows start_date and
        // created_at in ORDER BY, so a habit's rows stay adjacent, with dates ascending.
        val statement = RoomQuery.acquire(
            7,
            "\n" +
                    "        SELECT h.id, h.title, h.icon, h.target_days_per_week, h.target_times_per_day, h.start_date, h.created_at, h.deleted_date, i.date, i.progress_count\n" +
                    "        FROM habits h\n" +
                    "        LEFT JOIN habit_instances i ON h.id = i.habit_id AND i.date BETWEEN ? AND ?\n" +
                    "        WHERE h.child_id = ? \n" +
                    "        AND (\n" +
                    "            (h.start_date <= ? AND (h.deleted_date IS NULL OR h.deleted_date > ?))\n" +
                    "            OR EXISTS (\n" +
                    "            SELECT 1 FROM habit_instances i2 \n" +
                    "            WHERE i2.habit_id = h.id \n" +
                    "            AND i2.date BETWEEN ? AND ?\n" +
                    "            AND i2.progress_count > 0\n" +
                    "        ))\n" +
                    "        ORDER BY h.start_date, h.created_at, h.id, i.date\n" +
                    "    "
        )
        // Placeholders 1 and 2 bound the join, 3 is the child, 4 caps start_date, 5 is the
        // deletion floor, and 6 and 7 bound the EXISTS check. Each slot converts its date anew.
        val joinStart = DateConverters.localDateToLong(start)
        if (joinStart == null) statement.bindNull(1) else statement.bindLong(joinStart, 1)
        val joinEnd = DateConverters.localDateToLong(endInclusive)
        if (joinEnd == null) statement.bindNull(2) else statement.bindLong(joinEnd, 2)
        statement.bindLong(childId, 3)
        val activeEnd = DateConverters.localDateToLong(endInclusive)
        if (activeEnd == null) statement.bindNull(4) else statement.bindLong(activeEnd, 4)
        val deletedAfter = DateConverters.localDateToLong(start)
        if (deletedAfter == null) statement.bindNull(5) else statement.bindLong(deletedAfter, 5)
        val progressStart = DateConverters.localDateToLong(start)
        if (progressStart == null) statement.bindNull(6) else statement.bindLong(progressStart, 6)
        val progressEnd = DateConverters.localDateToLong(endInclusive)
        if (progressEnd == null) statement.bindNull(7) else statement.bindLong(progressEnd, 7)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 0)
        )
    }

    override suspend fun getRewardFullInfo(rewardId: Long): RewardFullInfo? {
        // Selects the same six columns, in the same order, as getRewardsInWindow, but for one id
        // with no window or deletion filter.
        val statement = RoomQuery.acquire(
            1,
            "\n" +
                    "        SELECT id, title, icon, cost_energy, created_at, deleted_date\n" +
                    "        FROM rewards WHERE id = ?\n" +
                    "    "
        )
        statement.bindLong(rewardId, 1)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 5)
        )
    }

    override suspend fun getAllHabitProgress(habitId: Long): List<HabitInstanceProgress> {
        // There is no date filter, so every instance of the habit comes back, oldest date first.
        val statement = RoomQuery.acquire(
            1,
            "\n" +
                    "        SELECT date, progress_count FROM habit_instances \n" +
                    "        WHERE habit_id = ? ORDER BY date\n" +
                    "    "
        )
        statement.bindLong(habitId, 1)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 2)
        )
    }

    override suspend fun getHabitProgressBetween(
        habitId: Long,
        start: LocalDate?,
        endInclusive: LocalDate?
    ): List<HabitInstanceProgress> {
        // BETWEEN includes both ends, so the instance on endInclusive itself is returned. If
        // either date is null, the comparison is unknown and no row comes back.
        val statement = RoomQuery.acquire(
            3,
            "\n        SELECT date, progress_count FROM habit_instances \n        WHERE habit_id = ? AND date BETWEEN ? AND ? \n        ORDER BY date\n    "
        )
        statement.bindLong(habitId, 1)
        val startDay = DateConverters.localDateToLong(start)
        if (startDay == null) statement.bindNull(2) else statement.bindLong(startDay, 2)
        val endDay = DateConverters.localDateToLong(endInclusive)
        if (endDay == null) statement.bindNull(3) else statement.bindLong(endDay, 3)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 3)
        )
    }

    override suspend fun getRedemptionsOfReward(rewardId: Long): List<RedemptionInstance> {
        // Same columns, status filter and order as getRedemptionsOfRewardBetween, over all dates.
        val statement = RoomQuery.acquire(
            1,
            "\n" +
                    "        SELECT created_at, energy_spent, status FROM redemptions \n" +
                    "        WHERE reward_id = ? \n" +
                    "        AND status != 'REFUNDED'\n" +
                    "        ORDER BY created_at\n" +
                    "    "
        )
        statement.bindLong(rewardId, 1)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 6)
        )
    }

    override suspend fun getRedemptionRecords(
        childId: Long,
        startInstantInclusive: Long,
        endInstantExclusive: Long
    ): List<RedemptionRecord> {
        // The LEFT JOIN keeps a reward with no redemptions as one row with NULL redemption
        // columns, which passes the created_at IS NULL test. A reward whose redemptions all fall
        // outside the window yields no row, because the window is checked in WHERE after the join.
        // REFUNDED rows are kept here.
        val statement = RoomQuery.acquire(
            3,
            "\n" +
                    "        SELECT r.id as reward_id, red.created_at, red.energy_spent, red.status\n" +
                    "        FROM rewards r\n" +
                    "        LEFT JOIN redemptions red ON r.id = red.reward_id\n" +
                    "        WHERE r.child_id = ?\n" +
                    "        AND (\n" +
                    "            red.created_at IS NULL\n" +
                    "            OR (red.created_at >= ? AND red.created_at < ?)\n" +
                    "        )\n" +
                    "        ORDER BY r.id, red.created_at\n" +
                    "    "
        )
        statement.bindLong(childId, 1)
        statement.bindLong(startInstantInclusive, 2)
        statement.bindLong(endInstantExclusive, 3)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 8)
        )
    }

    override suspend fun getHabitBasicInfo(habitId: Long): HabitBasicInfo? {
        // Columns are selected in the same order as the fields of HabitBasicInfo.
        val statement = RoomQuery.acquire(
            1,
            "\n" +
                    "        SELECT id, title, icon, target_days_per_week, target_times_per_day, energy_per_day, start_date, deleted_date, created_at\n" +
                    "        FROM habits WHERE id = ?\n" +
                    "    "
        )
        statement.bindLong(habitId, 1)
        val cancel = CancellationSignal()
        return DatabaseQueryCalls.execute(
            database, cancel,
            StatisticsQueryCallable(this, statement, 1)
        )
    }
}
