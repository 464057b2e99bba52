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
        StatementWrapper statement = updateStatement.a();
        String title = this.title;
        // Positions 1 to 3 take title, icon and period name. A null goes through r(), and any
        // other value through j().
        if (title == null) {
            statement.r(1);
        } else {
            statement.j(1, title);
        }
        String icon = this.icon;
        if (icon == null) {
            statement.r(2);
        } else {
            statement.j(2, icon);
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
            statement.r(3);
        } else {
            statement.j(3, periodTypeName);
        }
        // v() takes the value first and the position second, unlike j(). Positions 4 to 7 are the
        // three targets and then habitId.
        statement.v(this.targetDaysPerWeek, 4);
        statement.v(targetTimesPerDay, 5);
        statement.v(energyPerDay, 6);
        statement.v(habitId, 7);
        Integer updated;
        try {
            // Arguments are bound before the transaction starts. d() in the outer finally runs
            // after l() on success and on failure.
            database.b();
            try {
                updated = statement.a();
                database.q();
            } finally {
                database.l();
            }
        } finally {
            updateStatement.d(statement);
        }
        return updated;
    }
}
