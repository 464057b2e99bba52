/*
 * Runs one single-parameter update or delete through a shared prepared statement taken from the
 * HabitDaoImpl owner, inside a database transaction, and returns Unit.INSTANCE. The statement is
 * borrowed with acquireStatement(), bound to the id, executed between beginTransaction() and
 * endTransaction(), then handed back with releaseStatement().
 */
package app.data.query;

import com.pritedor.android.data.db.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Kind 0 uses the scratch statement and any other kind the extras statement. Only id is passed to bindLongAt().
 */
public final class StatementDeleteCallable implements Callable {
    public final int kind;
    /**
     * Supplies the database and both shared statements. Each statement goes back to the same
     * holder it came from.
     */
    public final HabitDaoImpl owner;
    public final long id;

    public StatementDeleteCallable(HabitDaoImpl habitDaoImpl, long id, int kind) {
        this.kind = kind;
        this.owner = habitDaoImpl;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                HabitDaoImpl habitDao = this.owner;
                SharedSQLiteStatement habitStatementQuery = (HabitStatementQuery) habitDao.getScratch();
                AppDatabase database = (AppDatabase) habitDao.getBase();
                // The statement is bound before beginTransaction(). The outer finally hands it back to releaseStatement() after
                // endTransaction(), on every path.
                sqlitebridge.StatementWrapper statement = habitStatementQuery.acquireStatement();
                statement.bindLongAt(this.id, 1);
                try {
                    database.beginTransaction();
                    try {
                        // If executeUpdateDelete() throws, setTransactionSuccessful() is skipped.
                        // endTransaction() then ends the transaction unmarked, so the change is
                        // rolled back.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // Returns Unit.INSTANCE whatever statement.executeUpdateDelete() did.
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    habitStatementQuery.releaseStatement(statement);
                }
            }
            // Every kind other than 0, negative ones included, follows these same steps but uses
            // the statement from getExtras().
            default: {
                HabitDaoImpl habitDao = this.owner;
                SharedSQLiteStatement habitStatementQuery = (HabitStatementQuery) habitDao.getExtras();
                AppDatabase database = (AppDatabase) habitDao.getBase();
                sqlitebridge.StatementWrapper statement = habitStatementQuery.acquireStatement();
                statement.bindLongAt(this.id, 1);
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
                    // Released to the holder from getExtras(), the same one it was acquired from.
                    habitStatementQuery.releaseStatement(statement);
                }
            }
        }
    }
}
