/*
 * Maps cursor rows from the app database into Redemption, Reward and ChildProfile objects for one
 * prepared query. Each call() casts dao.getBase() to AppDatabase, runs the query through
 * databasebridge.DatabaseQueryCalls.query, looks up the column indexes by name and reads the rows.
 * A finally block then closes the cursor and releases the query. Text and time columns are checked
 * for SQL NULL, while ids and energy counts are read directly with getLong or getInt.
 */
package app.data.query;

import android.database.Cursor;

import app.data.converter.DateConverters;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.ChildProfile;
import com.pritedor.android.data.model.Redemption;
import com.pritedor.android.data.model.RedemptionStatus;
import com.pritedor.android.data.model.Reward;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import roombridge.RoomQuery;
import androidx.room.util.CursorUtil;

/**
 * Runs one prepared query against dao.getBase() and maps the rows. Kind 0 gives a list of
 * Redemption, 1 one Reward, 2 one ChildProfile, any other value one Redemption.
 */
public final class ReadEntityCallable implements Callable {

    /**
     * Fixed at construction. It picks the mapping branch inside call().
     */
    public final int kind;
    public final HabitDaoImpl dao;
    /**
     * Owned by this callable: every branch of call() releases it, whether mapping succeeds or
     * throws.
     */
    public final RoomQuery roomSQLiteQuery;

    public ReadEntityCallable(HabitDaoImpl dao, RoomQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.roomSQLiteQuery = query;
    }

    @Override
    public final Object call() {
        // All four branches share one shape. They differ only in the columns they read and in
        // whether they map every row or just the first.
        switch (kind) {
            case 0: {
                // The base is cast to AppDatabase before querying, so a dao whose base is some
                // other type fails here with ClassCastException, before any cursor exists.
                AppDatabase appDatabase = (AppDatabase) dao.getBase();
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(appDatabase, roomSQLiteQuery);
                try {
                    // getColumnIndexOrThrow looks columns up by name, so a result that lacks any
                    // listed column throws here before a row is read; the finally block still
                    // closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int rewardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reward_id");
                    int energySpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy_spent");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int refundedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refunded_at");
                    // Sized from the row count, so the list does not need to grow. An empty result
                    // gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited exactly once,
                    // in cursor order.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long rewardId = cursor.getLong(rewardIdIndex);
                        int energySpent = cursor.getInt(energySpentIndex);
                        String statusName;
                        if (cursor.isNull(statusIndex)) {
                            statusName = null;
                        } else {
                            statusName = cursor.getString(statusIndex);
                        }
                        // valueOf needs the stored text to match a RedemptionStatus constant name
                        // exactly. Any other text throws IllegalArgumentException and aborts the
                        // whole read, while SQL NULL becomes a null status.
                        RedemptionStatus status = statusName != null ? RedemptionStatus.valueOf(statusName) : null;
                        // Timestamps are read as a nullable Long, so SQL NULL stays null instead
                        // of being read as a number before DateConverters.toInstant converts it.
                        Instant createdAt = DateConverters.toInstant(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                        Long refundedAtValue = null;
                        if (!cursor.isNull(refundedAtIndex)) {
                            refundedAtValue = cursor.getLong(refundedAtIndex);
                        }
                        Instant refundedAt = DateConverters.toInstant(refundedAtValue);
                        arrayList.add(new Redemption(id, rewardId, energySpent, status, createdAt, refundedAt));
                    }
                    // Returned from inside try, so the finally block runs after the list is
                    // complete.
                    return arrayList;
                } finally {
                    // Runs on both return and exception, closing the cursor before
                    // roomSQLiteQuery.release().
                    cursor.close();
                    // Releasing the query after close() means the query object outlives the cursor
                    // built from it.
                    roomSQLiteQuery.release();
                }
            }

            case 1: {
                AppDatabase appDatabase = (AppDatabase) dao.getBase();
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(appDatabase, roomSQLiteQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int costEnergyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost_energy");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int deletedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_date");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // Stays null unless a first row exists.
                    Reward reward = null;
                    // Only the first row is mapped. An empty cursor returns null, and any further
                    // rows are ignored.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        int costEnergy = cursor.getInt(costEnergyIndex);
                        // is_active is stored as an integer: 0 reads as false, and any other
                        // value, such as 1 or -1, reads as true.
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        // deleted_date becomes a LocalDate through toLocalDate, while created_at
                        // and updated_at become Instants.
                        LocalDate deletedDate = DateConverters.toLocalDate(cursor.isNull(deletedDateIndex) ? null : Long.valueOf(cursor.getLong(deletedDateIndex)));
                        Instant createdAt = DateConverters.toInstant(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                        Long updatedAtValue = null;
                        if (!cursor.isNull(updatedAtIndex)) {
                            updatedAtValue = cursor.getLong(updatedAtIndex);
                        }
                        Instant updatedAt = DateConverters.toInstant(updatedAtValue);
                        // Constructor arguments follow the Reward parameter order; swapping title
                        // and icon would compile but store them in the wrong fields.
                        reward = new Reward(id, childId, title, icon, costEnergy, isActive, deletedDate, createdAt, updatedAt);
                    }
                    return reward;
                } finally {
                    // Runs even if mapping throws; the cursor is closed first, then release().
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }

            case 2: {
                AppDatabase appDatabase = (AppDatabase) dao.getBase();
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(appDatabase, roomSQLiteQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int energyBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy_balance");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    ChildProfile childProfile = null;
                    // As with Reward, only the first row is mapped, and an empty cursor gives
                    // null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        // nickname and avatar keep SQL NULL as null. energy_balance on the next
                        // lines is read with getInt and has no null check.
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                        int energyBalance = cursor.getInt(energyBalanceIndex);
                        Instant createdAt = DateConverters.toInstant(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                        Long updatedAtValue = null;
                        if (!cursor.isNull(updatedAtIndex)) {
                            updatedAtValue = cursor.getLong(updatedAtIndex);
                        }
                        Instant updatedAt = DateConverters.toInstant(updatedAtValue);
                        // updatedAt may be null when the column is NULL, and it is passed to
                        // ChildProfile as it is.
                        childProfile = new ChildProfile(id, nickname, avatar, energyBalance, createdAt, updatedAt);
                    }
                    return childProfile;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }

            // Reached for any kind other than 0, 1 or 2. It maps the same redemption columns as
            // kind 0, but only for the first row, and returns null when there is none.
            default: {
                AppDatabase appDatabase = (AppDatabase) dao.getBase();
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(appDatabase, roomSQLiteQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int rewardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reward_id");
                    int energySpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy_spent");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int refundedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refunded_at");
                    Redemption redemption = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long rewardId = cursor.getLong(rewardIdIndex);
                        int energySpent = cursor.getInt(energySpentIndex);
                        String statusName;
                        if (cursor.isNull(statusIndex)) {
                            statusName = null;
                        } else {
                            statusName = cursor.getString(statusIndex);
                        }
                        // Same rule as kind 0: an unknown status name throws, and NULL stays null.
                        RedemptionStatus status = statusName != null ? RedemptionStatus.valueOf(statusName) : null;
                        Instant createdAt = DateConverters.toInstant(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                        Long refundedAtValue = null;
                        if (!cursor.isNull(refundedAtIndex)) {
                            refundedAtValue = cursor.getLong(refundedAtIndex);
                        }
                        Instant refundedAt = DateConverters.toInstant(refundedAtValue);
                        redemption = new Redemption(id, rewardId, energySpent, status, createdAt, refundedAt);
                    }
                    return redemption;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }
}
