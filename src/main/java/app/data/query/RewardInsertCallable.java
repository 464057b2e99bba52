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

    public RewardInsertCallable(RewardDaoImpl activityComponentBuilderImpl, Reward reward, int kind) {
        this.kind = kind;
        this.owner = activityComponentBuilderImpl;
        this.reward = reward;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RewardDaoImpl activityComponentBuilderImpl = this.owner;
                AppDatabase database = (AppDatabase) activityComponentBuilderImpl.database;
                database.b();
                try {
                    Long result = ((EntityInserter) activityComponentBuilderImpl.inserter).f(this.reward);
                    database.q();
                    return result;
                } finally {
                    database.l();
                }
            }
            default: {
                RewardDaoImpl activityComponentBuilderImpl2 = this.owner;
                AppDatabase database2 = (AppDatabase) activityComponentBuilderImpl2.database;
                database2.b();
                try {
                    EntityWriter writer = (EntityWriter) activityComponentBuilderImpl2.writer;
                    Reward entity = this.reward;
                    // Here the statement is taken inside the b()/l() span. d() gets it back before
                    // q() runs, even when e() or a() throws.
                    w4.j_2 statement = writer.a();
                    try {
                        writer.e(statement, entity);
                        statement.a();
                    } finally {
                        writer.d(statement);
                    }
                    database2.q();
                } finally {
                    database2.l();
                }
                // The result of statement.a() is discarded.
                return Unit.INSTANCE;
            }
        }
    }
}
