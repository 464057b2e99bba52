package app.data.query;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.PeriodType;

import java.util.concurrent.Callable;

import sqlitebridge.StatementWrapper;

/** Runs the habit update statement in a transaction and returns the number of changed rows. */
public final class HabitUpdateTask implements Callable {
    public final HabitOverviewDaoImpl dao;
    public final String title;
    public final String icon;
    public final PeriodType periodType;
    public final int targetDaysPerWeek;
    public final int targetTimesPerDay;
    public final int energyPerDay;
    public final long habitId;

    public HabitUpdateTask(HabitOverviewDaoImpl dao, String title, String icon, PeriodType periodType,
            int targetDaysPerWeek, int targetTimesPerDay, int energyPerDay, long habitId) {
        this.dao = dao;
        this.title = title;
        this.icon = icon;
        this.periodType = periodType;
        this.targetDaysPerWeek = targetDaysPerWeek;
        this.targetTimesPerDay = targetTimesPerDay;
        this.energyPerDay = energyPerDay;
        this.habitId = habitId;
    }

    @Override
    public final Object call() {
        HabitOverviewDaoImpl dao = this.dao;
        // This is the HabitStatementQuery the DAO builds with 4 in its constructor.
        SharedSQLiteStatement updateStatement = dao.__preparedStmtOfUpdateHabit;
        AppDatabase database = dao.database;
        StatementWrapper statement = updateStatement.acquireStatement();
        String title = this.title;
        // Positions 1 to 3 take title, icon and period name. A null goes through bindNull(), and any
        // other value through bindString().
        if (title == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, title);
        }
        String icon = this.icon;
        if (icon == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, icon);
        }
        PeriodType periodType = this.periodType;
        String periodTypeName;
        if (periodType != null) {
            // The enum is stored by name(), matching PeriodType.valueOf in HabitCursorReader, so
            // renaming a constant makes existing rows unreadable.
            periodTypeName = periodType.name();
        } else {
            periodTypeName = null;
        }
        if (periodTypeName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, periodTypeName);
        }
        // bindLongAt() takes the value first and the position second, unlike bindString(). Positions 4 to 7 are the
        // three targets and then habitId.
        statement.bindLongAt(this.targetDaysPerWeek, 4);
        statement.bindLongAt(targetTimesPerDay, 5);
        statement.bindLongAt(energyPerDay, 6);
        statement.bindLongAt(habitId, 7);
        Integer updated;
        try {
            // Arguments are bound before the transaction starts. releaseStatement() in the outer finally runs
            // after endTransaction() on success and on failure.
            database.beginTransaction();
            try {
                updated = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatement.releaseStatement(statement);
        }
        return updated;
    }
}
