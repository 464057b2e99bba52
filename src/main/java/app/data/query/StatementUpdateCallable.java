package app.data.query;

import com.pritedor.android.data.db.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Runs one prepared statement, chosen by kind, with value and id passed to bindLongAt(). Every
 * branch returns Unit.INSTANCE, not a row count.
 */
public final class StatementUpdateCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final int value;
    public final long id;

    /**
     * The parameter order here (owner, value, id, kind) differs from the field order, so
     * callers must follow this signature.
     */
    public StatementUpdateCallable(Object owner, int value, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                HabitDaoImpl habitDao = (HabitDaoImpl) this.owner;
                SharedSQLiteStatement habitStatementQuery = (HabitStatementQuery) habitDao.getExtras();
                AppDatabase database = (AppDatabase) habitDao.getBase();
                // The statement is obtained and bound before beginTransaction(). A failure here happens before
                // beginTransaction() and endTransaction() are reached.
                sqlitebridge.StatementWrapper statement = habitStatementQuery.acquireStatement();
                statement.bindLongAt(this.value, 1);
                statement.bindLongAt(this.id, 2);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // This outer finally runs after the inner endTransaction(), so releaseStatement() gets the statement back
                    // on every path, including a throw from beginTransaction().
                    habitStatementQuery.releaseStatement(statement);
                }
            }
            case 1: {
                HabitDaoImpl habitDao = (HabitDaoImpl) this.owner;
                SharedSQLiteStatement habitStatementQuery = (HabitStatementQuery) habitDao.getScratch();
                AppDatabase database = (AppDatabase) habitDao.getBase();
                sqlitebridge.StatementWrapper statement = habitStatementQuery.acquireStatement();
                statement.bindLongAt(this.value, 1);
                statement.bindLongAt(this.id, 2);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    habitStatementQuery.releaseStatement(statement);
                }
            }
            // Any kind other than 0 and 1 lands here. It uses the scratch statement, the same as kind 1.
            default: {
                HabitDaoImpl habitDao = (HabitDaoImpl) this.owner;
                SharedSQLiteStatement habitStatementQuery = (HabitStatementQuery) habitDao.getScratch();
                AppDatabase database = (AppDatabase) habitDao.getBase();
                sqlitebridge.StatementWrapper statement = habitStatementQuery.acquireStatement();
                statement.bindLongAt(this.value, 1);
                statement.bindLongAt(this.id, 2);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    habitStatementQuery.releaseStatement(statement);
                }
            }
        }
    }
}
