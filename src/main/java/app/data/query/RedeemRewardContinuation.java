/*
 * Carries state for RedemptionTransactionsKt.redeemReward across suspension, including a
 * RedemptionDao and a Reward, and calls back into that function when resumed.
 */
package app.data.query;


import com.pritedor.android.data.dao.RedemptionDao;
import com.pritedor.android.data.model.Reward;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedeemRewardContinuation extends ContinuationImpl {
    public RedemptionDao L$0;
    public Object L$1;
    public Reward L$2;
    public long J$0;
    public Object result;
    public int label;

    public RedeemRewardContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters with null, 0L and
        // null besides this object.
        this.label |= Integer.MIN_VALUE;
        return RedemptionTransactionsKt.redeemReward(null, 0L, null, this);
    }
}
