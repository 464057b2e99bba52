package app.data.query;

import com.pritedor.android.data.dao.ChildProfileDao;
import app.habit.ui2.AppSupportKt;

/**
 * Holds the state of a suspended deleteChildWithRedemptions call between resumptions.
 */
public final class ChildProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChildProfileDao dao;
    public long childId;
    public Object result;
    public int label;

    public ChildProfileContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is saved before deleteChildWithRedemptions is re-entered with this object as
        // its continuation.
        this.result = result;
        // Sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return AppSupportKt.deleteChildWithRedemptions(null, 0L, this);
    }
}
