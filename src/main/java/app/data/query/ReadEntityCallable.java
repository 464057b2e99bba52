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

import s4.o_2;
import androidx.room.util.CursorUtil;

/**
 * Runs one prepared query against repository.getBase() and maps the rows. Kind 0 gives a list of
 * Redemption, 1 one Reward, 2 one ChildProfile, any other value one Redemption.
 */
public final class ReadEntityCallable implements Callable {

    public final int kind;
    public final HabitDaoImpl repository;
    public final o_2 roomSQLiteQuery;

    public ReadEntityCallable(HabitDaoImpl repository, o_2 query, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.roomSQLiteQuery = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AppDatabase appDatabase = (AppDatabase) repository.getBase();
                Cursor query = n7.g0_2.F(appDatabase, roomSQLiteQuery);
                try {
                    // Column positions are resolved from their names once, outside the row loop.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "reward_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "energy_spent");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "refunded_at");
                    // Sized from the row count. A query with no rows yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(columnIndexOrThrow);
                        long rewardId = query.getLong(columnIndexOrThrow2);
                        int energySpent = query.getInt(columnIndexOrThrow3);
                        String statusName;
                        if (query.isNull(columnIndexOrThrow4)) {
                            statusName = null;
                        } else {
                            statusName = query.getString(columnIndexOrThrow4);
                        }
                        // Status is stored as the enum constant name. Text matching no
                        // RedemptionStatus constant makes valueOf throw IllegalArgumentException,
                        // and a NULL column gives a null status.
                        RedemptionStatus status = statusName != null ? RedemptionStatus.valueOf(statusName) : null;
                        // A NULL timestamp reaches DateConverters as null, not as 0.
                        Instant createdAt = DateConverters.toInstant(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)));
                        Long refundedAtValue = null;
                        if (!query.isNull(columnIndexOrThrow6)) {
                            refundedAtValue = query.getLong(columnIndexOrThrow6);
                        }
                        Instant refundedAt = DateConverters.toInstant(refundedAtValue);
                        arrayList.add(new Redemption(id, rewardId, energySpent, status, createdAt, refundedAt));
                    }
                    return arrayList;
                } finally {
                    // Runs on both return and exception, closing the cursor before
                    // roomSQLiteQuery.g().
                    query.close();
                    roomSQLiteQuery.g();
                }
            }

            case 1: {
                AppDatabase appDatabase = (AppDatabase) repository.getBase();
                Cursor query = n7.g0_2.F(appDatabase, roomSQLiteQuery);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "child_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "cost_energy");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "deleted_date");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    Reward reward = null;
                    // Only the first row is read and later rows are ignored. With no match the
                    // result is null.
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow7);
                        long childId = query.getLong(columnIndexOrThrow8);
                        String title = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String icon = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        int costEnergy = query.getInt(columnIndexOrThrow11);
                        // Any nonzero is_active value counts as true.
                        boolean isActive = query.getInt(columnIndexOrThrow12) != 0;
                        // deleted_date becomes a LocalDate, while created_at and updated_at become
                        // Instant values.
                        LocalDate deletedDate = DateConverters.toLocalDate(query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13)));
                        Instant createdAt = DateConverters.toInstant(query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14)));
                        Long updatedAtValue = null;
                        if (!query.isNull(columnIndexOrThrow15)) {
                            updatedAtValue = query.getLong(columnIndexOrThrow15);
                        }
                        Instant updatedAt = DateConverters.toInstant(updatedAtValue);
                        reward = new Reward(id, childId, title, icon, costEnergy, isActive, deletedDate, createdAt, updatedAt);
                    }
                    return reward;
                } finally {
                    // Runs even if mapping throws; the cursor is closed first, then g().
                    query.close();
                    roomSQLiteQuery.g();
                }
            }

            case 2: {
                AppDatabase appDatabase = (AppDatabase) repository.getBase();
                Cursor query = n7.g0_2.F(appDatabase, roomSQLiteQuery);
                try {
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "energy_balance");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                    ChildProfile childProfile = null;
                    // Same single-row rule: null when no profile matches.
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow16);
                        String nickname = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        String avatar = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                        int energyBalance = query.getInt(columnIndexOrThrow19);
                        Instant createdAt = DateConverters.toInstant(query.isNull(columnIndexOrThrow20) ? null : Long.valueOf(query.getLong(columnIndexOrThrow20)));
                        Long updatedAtValue = null;
                        if (!query.isNull(columnIndexOrThrow21)) {
                            updatedAtValue = query.getLong(columnIndexOrThrow21);
                        }
                        Instant updatedAt = DateConverters.toInstant(updatedAtValue);
                        childProfile = new ChildProfile(id, nickname, avatar, energyBalance, createdAt, updatedAt);
                    }
                    return childProfile;
                } finally {
                    query.close();
                    roomSQLiteQuery.g();
                }
            }

            // Same columns and mapping as case 0, but only the first row, and null when there is
            // none.
            default: {
                AppDatabase appDatabase = (AppDatabase) repository.getBase();
                Cursor query = n7.g0_2.F(appDatabase, roomSQLiteQuery);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "reward_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "energy_spent");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "refunded_at");
                    Redemption redemption = null;
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow);
                        long rewardId = query.getLong(columnIndexOrThrow2);
                        int energySpent = query.getInt(columnIndexOrThrow3);
                        String statusName;
                        if (query.isNull(columnIndexOrThrow4)) {
                            statusName = null;
                        } else {
                            statusName = query.getString(columnIndexOrThrow4);
                        }
                        // As in case 0, unknown status text throws from valueOf and NULL gives
                        // null.
                        RedemptionStatus status = statusName != null ? RedemptionStatus.valueOf(statusName) : null;
                        Instant createdAt = DateConverters.toInstant(query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5)));
                        Long refundedAtValue = null;
                        if (!query.isNull(columnIndexOrThrow6)) {
                            refundedAtValue = query.getLong(columnIndexOrThrow6);
                        }
                        Instant refundedAt = DateConverters.toInstant(refundedAtValue);
                        redemption = new Redemption(id, rewardId, energySpent, status, createdAt, refundedAt);
                    }
                    return redemption;
                } finally {
                    query.close();
                    roomSQLiteQuery.g();
                }
            }
        }
    }
}
