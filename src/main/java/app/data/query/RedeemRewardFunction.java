/*
 * Wraps a redeem or refund call as a one-argument function of a Continuation. The dao, id and time
 * are captured at construction, so invoke needs only the continuation.
 */
package app.data.query;


import java.time.Instant;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RedeemRewardFunction implements Function1 {
    public final int kind;
    public final HabitDaoImpl dao;
    public final long id;
    public final Instant now;

    public RedeemRewardFunction(HabitDaoImpl dao, long id, Instant now, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.id = id;
        this.now = now;
    }

    @Override
    public final Object invoke(Object continuation) {

        // Kind 0 calls redeemReward. Every other value, negative included, calls refundRedemption
        // with the same captured dao, id and now.
        switch (kind) {
            case 0:
                return RedemptionTransactionsKt.redeemReward(dao, id, now, (Continuation) continuation);
            default:
                return RedemptionTransactionsKt.refundRedemption(dao, id, now, (Continuation) continuation);
        }
    }
}
