package app.data.query;


import java.time.Instant;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RedeemRewardFunction implements Function1 {
    /**
     * Kind 0 redeems; every other value refunds.
     */
    public final int kind;
    public final HabitDaoImpl repository;
    public final long id;
    public final Instant instant;

    public RedeemRewardFunction(HabitDaoImpl repository, long id, Instant instant, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
        this.instant = instant;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (kind) {
            case 0:
                // The argument must be a Continuation, or the cast throws ClassCastException.
                return RedemptionTransactionsKt.redeemReward(repository, id, instant, (Continuation) obj);
            default:
                return RedemptionTransactionsKt.refundRedemption(repository, id, instant, (Continuation) obj);
        }
    }
}
