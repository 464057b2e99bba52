package app.data.query;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.ChildProfile;

import java.util.concurrent.Callable;

import kotlin.Unit;
import sqlitebridge.StatementWrapper;

/** Inserts (kind 0) or updates (any other kind) a child profile inside a transaction. */
public final class ChildProfileSaveTask implements Callable {
    /**
     * Chooses the branch in call(): 0 takes the insert() path and returns its Long, which may be null;
     * every other value takes the update path.
     */
    public final int kind;
    public final HabitDaoImpl dao;
    public final ChildProfile profile;

    public ChildProfileSaveTask(HabitDaoImpl dao, ChildProfile profile, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.profile = profile;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                HabitDaoImpl dao = this.dao;
                AppDatabase database = (AppDatabase) dao.getBase();
                database.beginTransaction();
                Long id;
                try {
                    id = ((EntityInserter) dao.getEntries()).insert(this.profile);
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction() runs even when insert() throws, but setTransactionSuccessful() is reached only after insert() returns
                    // normally.
                    database.endTransaction();
                }
                return id;
            }
            default: {
                HabitDaoImpl dao = this.dao;
                AppDatabase database = (AppDatabase) dao.getBase();
                database.beginTransaction();
                try {
                    EntityWriter updater = (EntityWriter) dao.getCache();
                    ChildProfile profile = this.profile;
                    StatementWrapper statement = updater.acquireStatement();
                    try {
                        updater.bind(statement, profile);
                        statement.executeUpdateDelete();
                    } finally {
                        // releaseStatement(statement) runs even if bind() or executeUpdateDelete() throws, and it runs before setTransactionSuccessful() and
                        // before the outer finally.
                        updater.releaseStatement(statement);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The update path returns Unit.INSTANCE, not a row count, so callers get no signal of how
                // many rows changed.
                return Unit.INSTANCE;
            }
        }
    }
}
