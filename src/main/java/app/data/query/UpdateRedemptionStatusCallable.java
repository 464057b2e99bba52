/*
 * Writes a redemption's status and refund time in one transaction, using the shared statement that
 * the owner keeps in its extras. call() binds three parameters, runs the update between
 * beginTransaction and endTransaction on owner.getBase(), hands the statement back, and returns
 * Unit.
 */
package app.data.query;

import app.data.converter.DateConverters;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.RedemptionStatus;

import java.time.Instant;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateRedemptionStatusCallable implements Callable {
    /**
     * Bound as its name() text, the same form ReadEntityCallable turns back into an enum with
     * valueOf. A null status binds SQL NULL.
     */
    public final RedemptionStatus status;
    public final long redemptionId;
    /**
     * Converted with DateConverters.fromInstant, and a null result binds SQL NULL at position 2.
     */
    public final Instant refundedAt;
    public final HabitDaoImpl owner;

    /**
     * The constructor takes status, refund time and then id, which differs from the order the
     * fields are declared in.
     */
    public UpdateRedemptionStatusCallable(HabitDaoImpl dao, RedemptionStatus redemptionStatus, Instant instant, long redemptionId) {
        this.owner = dao;
        this.status = redemptionStatus;
        this.refundedAt = instant;
        this.redemptionId = redemptionId;
    }

    @Override
    public final Object call() {
        // The statement taken from extras must bind status, refunded_at and id at positions
        // 1 to 3, in that order.
        HabitStatementQuery sharedSQLiteStatement = (HabitStatementQuery) this.owner.getExtras();
        AppDatabase appDatabase = (AppDatabase) this.owner.getBase();
        // The statement acquired here must go back through releaseStatement, which the outer
        // finally guarantees even when the update throws.
        sqlitebridge.StatementWrapper statement = sharedSQLiteStatement.acquireStatement();
        RedemptionStatus redemptionStatus = this.status;
        String statusName;
        if (redemptionStatus != null) {
            statusName = redemptionStatus.name();
        } else {
            statusName = null;
        }
        // Both a null status and a null name end in bindNull, so position 1 is never left unbound.
        if (statusName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, statusName);
        }
        Long refundedAtMillis = DateConverters.fromInstant(this.refundedAt);
        if (refundedAtMillis == null) {
            statement.bindNull(2);
        } else {
            statement.bindLongAt(refundedAtMillis, 2);
        }
        // The id is bound last, so all three positions are set before the transaction begins.
        statement.bindLongAt(this.redemptionId, 3);

        // setTransactionSuccessful() runs only when executeUpdateDelete() returns normally. endTransaction() runs either way, and releaseStatement(statement) runs even
        // if beginTransaction() throws.
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.releaseStatement(statement);
        }

        // The number of rows changed, returned by executeUpdateDelete, is discarded; callers get
        // only Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
