/*
 * Turns a bound RoomQuery into model objects. HabitOverviewDaoImpl builds the query, binds its
 * arguments and hands it here with a kind, and call() runs it against dao.database, maps the
 * cursor by column name and returns the mapped value. Every branch keeps the same order: open the
 * cursor, resolve column indexes, read rows, then close the cursor and release the query in a
 * finally. Habit rows are mapped by the same column-to-constructor steps in kind 0, kind 1 and the
 * default branch, so a change to the habits columns or the Habit constructor has to be made in all
 * three.
 */
package app.data.query;

import android.database.Cursor;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.Habit;
import com.pritedor.android.data.model.HabitInstance;
import com.pritedor.android.data.model.HabitWithInstanceEntity;
import com.pritedor.android.data.model.PeriodType;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.converter.DateConverters;
import databasebridge.DatabaseQueryCalls;
import roombridge.RoomQuery;
import androidx.room.util.CursorUtil;

/**
 * Runs one of the habit queries and reads its cursor:
 * 0 single habit, 1 habits joined with instances, 2 instances,
 * 3 and 4 a single integer, anything else a list of habits.
 */
public final class HabitCursorReader implements Callable {
    /**
     * Fixed at construction. HabitOverviewDaoImpl passes 0 from getHabit, 1 from
     * getHabitsWithInstances, 2 from getHabitCompletionRange, 3 from countCompletedDays, 4 from
     * getEnergyBalance and 5 from getHabitsByChild, and 5 lands in the default branch.
     */
    public final int kind;
    /**
     * Only its database field is read, as the database each query runs against.
     */
    public final HabitOverviewDaoImpl dao;
    /**
     * release() is called on it in the finally of every branch, after the cursor is closed, whether
     * reading succeeds or throws.
     */
    public final RoomQuery statement;

    /**
     * call() releases the query at the end of every branch, so each reader serves one call.
     */
    public HabitCursorReader(HabitOverviewDaoImpl dao, RoomQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The kind picks both the columns read and the result shape: a Habit or null, a list, or
        // an Integer or null.
        switch (this.kind) {
            case 0: {
                AppDatabase database = dao.database;
                RoomQuery statement = this.statement;
                // The cursor is obtained before the try, so the finally that closes it and
                // releases the query covers only the reading that follows.
                Cursor cursor = DatabaseQueryCalls.query(database, statement);
                Habit habit;
                try {
                    // Indexes are looked up by name once, before any row is read.
                    // CursorUtil.getColumnIndexOrThrow throws if a column is absent, so a result
                    // set lacking any of these twelve names fails here instead of reading a wrong
                    // column.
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
                    // Stays null when the cursor has no row, and that null is what call() returns
                    // for a missing habit.
                    habit = null;
                    // Only the first row is mapped and any further rows are ignored; getHabit's
                    // query asks for at most one row.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        // Text columns are checked with isNull first, so a SQL NULL becomes a Java
                        // null.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String periodTypeName = cursor.isNull(periodTypeIndex) ? null : cursor.getString(periodTypeIndex);
                        // The stored text must be the exact name of a PeriodType constant.
                        // Enum.valueOf throws IllegalArgumentException for any other text, which
                        // ends the read after the finally has closed the cursor and released the
                        // query.
                        PeriodType periodType = periodTypeName != null ? PeriodType.valueOf(periodTypeName) : null;
                        int targetDaysPerWeek = cursor.getInt(targetDaysPerWeekIndex);
                        int targetTimesPerDay = cursor.getInt(targetTimesPerDayIndex);
                        int energyPerDay = cursor.getInt(energyPerDayIndex);
                        // Any nonzero integer counts as active: 1 and 2 both give true, and only 0
                        // gives false.
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        // Dates are stored as numbers and converted by DateConverters. A NULL
                        // column reaches toLocalDate as null, not as 0.
                        LocalDate startDate = DateConverters.toLocalDate(cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)));
                        LocalDate deletedDate = DateConverters.toLocalDate(cursor.isNull(deletedDateIndex) ? null : Long.valueOf(cursor.getLong(deletedDateIndex)));
                        // Boxed so that a NULL created_at stays distinct from 0 when toInstant
                        // converts it.
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        Instant createdInstant = DateConverters.toInstant(createdAt);
                        habit = new Habit(id, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, isActive, startDate, deletedDate, createdInstant);
                    }
                } finally {
                    // The cursor is closed before release(), on both the normal and the exceptional
                    // path.
                    cursor.close();
                    statement.release();
                }
                return habit;
            }
            case 1: {
                AppDatabase database = dao.database;
                RoomQuery statement = this.statement;
                Cursor cursor = DatabaseQueryCalls.query(database, statement);
                ArrayList list;
                try {
                    // These are the same twelve habit columns as in kind 0. They resolve because
                    // the query selects h.*, while the instance's id and date come back under the
                    // instance_ aliases and so stay apart from the habit's own id.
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
                    int instanceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instance_id");
                    int instanceDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instance_date");
                    int progressCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instance_progress_count");
                    // getCount() presizes the list. An empty cursor yields an empty list, never
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    // Starting before the first row, moveToNext() visits each row once, in the
                    // query's order, which is by habit id.
                    while (cursor.moveToNext()) {
                        // Instance fields are read before habit fields. The order does not matter,
                        // because each getter reads the current row by index.
                        long instanceId = cursor.getLong(instanceIdIndex);
                        LocalDate instanceDate = DateConverters.toLocalDate(cursor.isNull(instanceDateIndex) ? null : Long.valueOf(cursor.getLong(instanceDateIndex)));
                        int progressCount = cursor.getInt(progressCountIndex);
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String periodTypeName = cursor.isNull(periodTypeIndex) ? null : cursor.getString(periodTypeIndex);
                        PeriodType periodType = periodTypeName != null ? PeriodType.valueOf(periodTypeName) : null;
                        int targetDaysPerWeek = cursor.getInt(targetDaysPerWeekIndex);
                        int targetTimesPerDay = cursor.getInt(targetTimesPerDayIndex);
                        int energyPerDay = cursor.getInt(energyPerDayIndex);
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        LocalDate startDate = DateConverters.toLocalDate(cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)));
                        LocalDate deletedDate = DateConverters.toLocalDate(cursor.isNull(deletedDateIndex) ? null : Long.valueOf(cursor.getLong(deletedDateIndex)));
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        Instant createdInstant = DateConverters.toInstant(createdAt);
                        Habit habit = new Habit(id, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, isActive, startDate, deletedDate, createdInstant);
                        // Each row pairs a newly built Habit with its instance id, date and
                        // progress, so a habit appears once for each matching instance row.
                        list.add(new HabitWithInstanceEntity(habit, instanceId, instanceDate, progressCount));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return list;
            }
            case 2: {
                AppDatabase database = dao.database;
                RoomQuery statement = this.statement;
                Cursor cursor = DatabaseQueryCalls.query(database, statement);
                ArrayList list;
                try {
                    // These are the plain habit_instances columns, read without aliases, as the
                    // SELECT * in getHabitCompletionRange returns them.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int habitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "habit_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int progressCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress_count");
                    // Presized from getCount(), like the other list branches, and empty rather
                    // than null when no instance falls in the range.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long habitId = cursor.getLong(habitIdIndex);
                        // A NULL date reaches toLocalDate as null, as in the habit branches.
                        LocalDate date = DateConverters.toLocalDate(cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex)));
                        int progressCount = cursor.getInt(progressCountIndex);
                        list.add(new HabitInstance(id, habitId, date, progressCount));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return list;
            }
            case 3: {
                AppDatabase database = dao.database;
                RoomQuery statement = this.statement;
                Cursor cursor = DatabaseQueryCalls.query(database, statement);
                try {
                    // Reads column 0 of the first row. No row or a NULL value gives null,
                    // otherwise the int is boxed. COUNT(*) always yields one non-NULL row, so
                    // countCompletedDays gets 0, not null, when nothing matches.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    // The return value is computed before this finally runs, so the read is done
                    // before the cursor is closed.
                    cursor.close();
                    statement.release();
                }
            }
            case 4: {
                AppDatabase database = dao.database;
                RoomQuery statement = this.statement;
                Cursor cursor = DatabaseQueryCalls.query(database, statement);
                try {
                    // This is the same reading as kind 3. For getEnergyBalance it gives null when
                    // no child_profiles row has the id or when its energy_balance is NULL.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Reached by kind 5 from getHabitsByChild, and by any other kind not listed above,
            // which is also read as a habit list.
            default: {
                AppDatabase database = dao.database;
                RoomQuery statement = this.statement;
                Cursor cursor = DatabaseQueryCalls.query(database, statement);
                ArrayList list;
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
                    // As in kind 1, the list is presized from getCount() and is empty, not null,
                    // when no habit matches.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        String periodTypeName = cursor.isNull(periodTypeIndex) ? null : cursor.getString(periodTypeIndex);
                        PeriodType periodType = periodTypeName != null ? PeriodType.valueOf(periodTypeName) : null;
                        int targetDaysPerWeek = cursor.getInt(targetDaysPerWeekIndex);
                        int targetTimesPerDay = cursor.getInt(targetTimesPerDayIndex);
                        int energyPerDay = cursor.getInt(energyPerDayIndex);
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        LocalDate startDate = DateConverters.toLocalDate(cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex)));
                        LocalDate deletedDate = DateConverters.toLocalDate(cursor.isNull(deletedDateIndex) ? null : Long.valueOf(cursor.getLong(deletedDateIndex)));
                        Long createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        Instant createdInstant = DateConverters.toInstant(createdAt);
                        // Habits are built inline with no instance data, one for each row, in the
                        // order the query returns them.
                        list.add(new Habit(id, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, isActive, startDate, deletedDate, createdInstant));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                // The list is assigned inside the try, so reaching this return means every row was
                // mapped before the cursor was closed.
                return list;
            }
        }
    }
}
