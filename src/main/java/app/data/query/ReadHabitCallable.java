/*
 * Reads a single Habit or HabitInstance through a prepared query on dao.getBase(). Kind 0 maps the
 * first row into a Habit, and every other kind maps it into a HabitInstance. Each branch finds its
 * columns by name, converts stored numbers with DateConverters, and closes the cursor and releases
 * the query in a finally block. A result with no rows gives null, and a missing column throws
 * before any row is read.
 */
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

import roombridge.RoomQuery;
import androidx.room.util.CursorUtil;

public final class ReadHabitCallable implements Callable {

    /**
     * 0 selects the Habit mapping; any other value selects the HabitInstance mapping.
     */
    public final int kind;
    public final HabitDaoImpl dao;
    /**
     * Released at the end of call() in both branches, so this callable owns it.
     */
    public final RoomQuery roomSQLiteQuery;

    public ReadHabitCallable(HabitDaoImpl dao, RoomQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.roomSQLiteQuery = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AppDatabase appDatabase = (AppDatabase) dao.getBase();
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(appDatabase, roomSQLiteQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int periodTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "period_type");
                    int targetDaysPerWeekIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_days_per_week");
                    int targetTimesPerDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_times_per_day");
                    int energyPerDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy_per_day");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
                    int deletedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_date");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    Habit habit = null;
                    // Only the first row counts. No rows returns null, and extra rows are ignored.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String periodTypeName;
                        if (cursor.isNull(periodTypeIndex)) {
                            periodTypeName = null;
                        } else {
                            periodTypeName = cursor.getString(periodTypeIndex);
                        }
                        // The stored period_type text must equal a PeriodType constant name, or
                        // valueOf throws and nothing is returned. NULL gives a null periodType.
                        PeriodType periodType = periodTypeName != null ? PeriodType.valueOf(periodTypeName) : null;
                        int targetDaysPerWeek = cursor.getInt(targetDaysPerWeekIndex);
                        int targetTimesPerDay = cursor.getInt(targetTimesPerDayIndex);
                        int energyPerDay = cursor.getInt(energyPerDayIndex);
                        // Any non-zero stored value counts as active.
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        // start_date and deleted_date both go through toLocalDate, with SQL NULL
                        // kept as null instead of being read as a number.
                        LocalDate startDate = DateConverters.toLocalDate(cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)));
                        LocalDate deletedDate = DateConverters.toLocalDate(cursor.isNull(deletedDateIndex) ? null : Long.valueOf(cursor.getLong(deletedDateIndex)));
                        Long createdAtValue = null;
                        if (!cursor.isNull(createdAtIndex)) {
                            createdAtValue = cursor.getLong(createdAtIndex);
                        }
                        Instant createdAt = DateConverters.toInstant(createdAtValue);
                        // The argument order must follow the Habit constructor. The target counts
                        // and energy are passed as read, with no range checks.
                        habit = new Habit(id, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, isActive, startDate, deletedDate, createdAt);
                    }
                    return habit;
                } finally {
                    // Runs even if mapping throws, closing the cursor before roomSQLiteQuery.release().
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }

            // Any kind other than 0 reads a row with id, habit_id, date and progress_count
            // columns.
            default: {
                AppDatabase appDatabase = (AppDatabase) dao.getBase();
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(appDatabase, roomSQLiteQuery);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int habitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "habit_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int progressCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress_count");
                    HabitInstance habitInstance = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long habitId = cursor.getLong(habitIdIndex);
                        Long dateValue = null;
                        if (!cursor.isNull(dateIndex)) {
                            dateValue = cursor.getLong(dateIndex);
                        }
                        // date goes through toLocalDate as a nullable Long, while progress_count
                        // is read as a plain int.
                        LocalDate date = DateConverters.toLocalDate(dateValue);
                        int progressCount = cursor.getInt(progressCountIndex);
                        habitInstance = new HabitInstance(id, habitId, date, progressCount);
                    }
                    return habitInstance;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

}
