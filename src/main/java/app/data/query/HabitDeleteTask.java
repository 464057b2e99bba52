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
        StatementWrapper statement = deleteStatement.a();
        // A null date reaches position 1 through r(). habitId is bound at position 2 regardless.
        Long day = DateConverters.fromLocalDate(this.date);
        if (day == null) {
            statement.r(1);
        } else {
            statement.v(day, 1);
        }
        statement.v(habitId, 2);
        Integer affected;
        // q() is reached only when a() returns normally. d() returns the statement in the outer
        // finally even if a() throws.
        try {
            database.b();
            try {
                affected = statement.a();
                database.q();
            } finally {
                database.l();
            }
        } finally {
            deleteStatement.d(statement);
        }
        return affected;
    }
}
