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
                database.b();
                try {
                    Long result = ((EntityInserter) dao.inserter).insert(this.reward);
                    database.q();
                    return result;
                } finally {
                    database.l();
                }
            }
            default: {
                RewardDaoImpl dao = this.owner;
                AppDatabase database = (AppDatabase) dao.database;
                database.b();
                try {
                    EntityWriter writer = (EntityWriter) dao.writer;
                    Reward entity = this.reward;
                    // Here the statement is taken inside the b()/l() span. releaseStatement() gets it back before
                    // q() runs, even when e() or executeUpdateDelete() throws.
                    sqlitebridge.StatementWrapper statement = writer.acquireStatement();
                    try {
                        writer.e(statement, entity);
                        statement.executeUpdateDelete();
                    } finally {
                        writer.releaseStatement(statement);
                    }
                    database.q();
                } finally {
                    database.l();
                }
                // The result of statement.executeUpdateDelete() is discarded.
                return Unit.INSTANCE;
            }
        }
    }
}
