package app.data.query;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.Reward;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Kind 0 returns the Long from the inserter. Any other kind writes through EntityWriter and
 * returns Unit.INSTANCE.
 */
public final class RewardInsertCallable implements Callable {
    public final int kind;
    public final Reward reward;
    public final RewardDaoImpl owner;

    public RewardInsertCallable(RewardDaoImpl dao, Reward reward, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.reward = reward;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RewardDaoImpl dao = this.owner;
                AppDatabase database = (AppDatabase) dao.database;
                database.beginTransaction();
                try {
                    Long result = ((EntityInserter) dao.inserter).insert(this.reward);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RewardDaoImpl dao = this.owner;
                AppDatabase database = (AppDatabase) dao.database;
                database.beginTransaction();
                try {
                    EntityWriter writer = (EntityWriter) dao.writer;
                    Reward entity = this.reward;
                    // Here the statement is taken inside the beginTransaction()/endTransaction() span. releaseStatement() gets it back before
                    // setTransactionSuccessful() runs, even when bind() or executeUpdateDelete() throws.
                    sqlitebridge.StatementWrapper statement = writer.acquireStatement();
                    try {
                        writer.bind(statement, entity);
                        statement.executeUpdateDelete();
                    } finally {
                        writer.releaseStatement(statement);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The result of statement.executeUpdateDelete() is discarded.
                return Unit.INSTANCE;
            }
        }
    }
}
