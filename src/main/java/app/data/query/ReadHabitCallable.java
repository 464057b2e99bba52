package app.data.query;

import android.database.Cursor;

import app.data.converter.DateConverters;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.Habit;
import com.pritedor.android.data.model.HabitInstance;
import com.pritedor.android.data.model.PeriodType;

import java.time.Instant;
import java.time.LocalDate;
import java.util.concurrent.Callable;

import s4.o_2;
import androidx.room.util.CursorUtil;

/**
 * Maps the first row of roomSQLiteQuery. Kind 0 gives a Habit and any other value a HabitInstance;
 * an empty result returns null in both cases.
 */
public final class ReadHabitCallable implements Callable {

    public final int kind;
    public final HabitDaoImpl repository;
    public final o_2 roomSQLiteQuery;

    public ReadHabitCallable(HabitDaoImpl repository, o_2 query, int kind) {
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
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "child_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "period_type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "target_days_per_week");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "target_times_per_day");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "energy_per_day");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_active");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "deleted_date");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    Habit habit = null;
                    // Only the first row is read, and later rows are ignored.
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow);
                        long childId = query.getLong(columnIndexOrThrow2);
                        String title = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String icon = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String periodTypeName;
                        if (query.isNull(columnIndexOrThrow5)) {
                            periodTypeName = null;
                        } else {
                            periodTypeName = query.getString(columnIndexOrThrow5);
                        }
                        // period_type holds the PeriodType constant name. Unknown text makes
                        // valueOf throw IllegalArgumentException, and NULL gives a null period
                        // type.
                        PeriodType periodType = periodTypeName != null ? PeriodType.valueOf(periodTypeName) : null;
                        int targetDaysPerWeek = query.getInt(columnIndexOrThrow6);
                        int targetTimesPerDay = query.getInt(columnIndexOrThrow7);
                        int energyPerDay = query.getInt(columnIndexOrThrow8);
                        // Any nonzero is_active value counts as true.
                        boolean isActive = query.getInt(columnIndexOrThrow9) != 0;
                        // start_date and deleted_date become LocalDate values, while created_at
                        // becomes an Instant.
                        LocalDate startDate = DateConverters.toLocalDate(query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10)));
                        LocalDate deletedDate = DateConverters.toLocalDate(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                        Long createdAtValue = null;
                        if (!query.isNull(columnIndexOrThrow12)) {
                            createdAtValue = query.getLong(columnIndexOrThrow12);
                        }
                        Instant createdAt = DateConverters.toInstant(createdAtValue);
                        habit = new Habit(id, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, isActive, startDate, deletedDate, createdAt);
                    }
                    return habit;
                } finally {
                    // Runs even if mapping throws, closing the cursor before roomSQLiteQuery.g().
                    query.close();
                    roomSQLiteQuery.g();
                }
            }

            default: {
                AppDatabase appDatabase = (AppDatabase) repository.getBase();
                Cursor query = n7.g0_2.F(appDatabase, roomSQLiteQuery);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "habit_id");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "progress_count");
                    HabitInstance habitInstance = null;
                    if (query.moveToFirst()) {
                        long id = query.getLong(columnIndexOrThrow);
                        long habitId = query.getLong(columnIndexOrThrow13);
                        // A NULL date column passes null to toLocalDate, not 0.
                        Long dateValue = null;
                        if (!query.isNull(columnIndexOrThrow14)) {
                            dateValue = query.getLong(columnIndexOrThrow14);
                        }
                        LocalDate date = DateConverters.toLocalDate(dateValue);
                        int progressCount = query.getInt(columnIndexOrThrow15);
                        habitInstance = new HabitInstance(id, habitId, date, progressCount);
                    }
                    return habitInstance;
                } finally {
                    query.close();
                    // Same cleanup order as case 0, run on every exit.
                    roomSQLiteQuery.g();
                }
            }
        }
    }

}
