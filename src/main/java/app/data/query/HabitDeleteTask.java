package app.data.query;

import com.pritedor.android.data.db.AppDatabase;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import app.data.converter.DateConverters;
import sqlitebridge.StatementWrapper;

/** Runs the habit soft-delete statement in a transaction and returns the number of affected rows. */
public final class HabitDeleteTask implements Callable {
    public final HabitOverviewDaoImpl dao;
    public final LocalDate date;
    public final long habitId;

    public HabitDeleteTask(HabitOverviewDaoImpl dao, LocalDate date, long habitId) {
        this.dao = dao;
        this.date = date;
        this.habitId = habitId;
    }

    @Override
    public final Object call() {
        HabitOverviewDaoImpl dao = this.dao;
        SharedSQLiteStatement deleteStatement = dao.__preparedStmtOfDeleteHabit;
        AppDatabase database = dao.database;
        StatementWrapper statement = deleteStatement.acquireStatement();
        // A null date reaches position 1 through bindNull(). habitId is bound at position 2 regardless.
        Long day = DateConverters.fromLocalDate(this.date);
        if (day == null) {
            statement.bindNull(1);
        } else {
            statement.bindLongAt(day, 1);
        }
        statement.bindLongAt(habitId, 2);
        Integer affected;
        // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally. releaseStatement() returns the statement in the outer
        // finally even if executeUpdateDelete() throws.
        try {
            database.beginTransaction();
            try {
                affected = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.releaseStatement(statement);
        }
        return affected;
    }
}
