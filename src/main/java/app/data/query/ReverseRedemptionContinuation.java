/*
 * Keeps the values RedemptionTransactionsKt.refundRedemption needs between suspension points,
 * among them a RedemptionDao and a Reward, and calls back into that function on resume.
 */
package app.data.query;


import com.pritedor.android.data.dao.RedemptionDao;
import com.pritedor.android.data.model.Reward;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReverseRedemptionContinuation extends ContinuationImpl {
    public RedemptionDao L$0;
    public Object L$1;
    public Object L$2;
    public Reward L$3;
    public long J$0;
    public Object result;
    public int label;

    public ReverseRedemptionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is OR-ed into label, so the lower bits survive. Apart from null and
        // 0L, only this object goes into the call.
        this.label |= Integer.MIN_VALUE;
        return RedemptionTransactionsKt.refundRedemption(null, 0L, null, this);
    }
}
