package app.data.query;

import app.data.converter.DateConverters;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.RedemptionStatus;

import java.time.Instant;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateRedemptionStatusCallable implements Callable {
    public final RedemptionStatus $status;
    public final long $redemptionId;
    public final Instant $refundedAt;
    public final HabitDaoImpl this$0;

    public UpdateRedemptionStatusCallable(HabitDaoImpl appRepository, RedemptionStatus redemptionStatus, Instant instant, long redemptionId) {
        this.this$0 = appRepository;
        this.$status = redemptionStatus;
        this.$refundedAt = instant;
        this.$redemptionId = redemptionId;
    }

    @Override
    public final Object call() {
        // The statement taken from bidiComputed must bind status, refunded_at and id at positions
        // 1 to 3, in that order.
        HabitStatementQuery sharedSQLiteStatement = (HabitStatementQuery) this.this$0.getExtras();
        AppDatabase appDatabase = (AppDatabase) this.this$0.getBase();
        w4.j_2 acquire = sharedSQLiteStatement.a();
        RedemptionStatus redemptionStatus = this.$status;
        String statusName;
        if (redemptionStatus != null) {
            // Stored as the constant name, so renaming a RedemptionStatus constant stops existing
            // rows reading back through valueOf.
            statusName = redemptionStatus.name();
        } else {
            statusName = null;
        }
        if (statusName == null) {
            acquire.r(1);
        } else {
            acquire.j(1, statusName);
        }
        // A null Instant or converter result takes the r(2) branch instead of v.
        Long refundedAt = DateConverters.fromInstant(this.$refundedAt);
        if (refundedAt == null) {
            acquire.r(2);
        } else {
            acquire.v(refundedAt, 2);
        }
        acquire.v(this.$redemptionId, 3);

        // q() runs only when a() returns normally. l() runs either way, and d(acquire) runs even
        // if b() throws.
        try {
            appDatabase.b();
            try {
                acquire.a();
                appDatabase.q();
            } finally {
                appDatabase.l();
            }
        } finally {
            sharedSQLiteStatement.d(acquire);
        }

        return Unit.INSTANCE;
    }
}
