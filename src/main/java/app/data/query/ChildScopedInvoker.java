package app.data.query;

import app.habit.ui2.AppSupportKt;

/**
 * owner and timeMillis are fixed at construction, and invoke supplies only the continuation.
 */
public final class ChildScopedInvoker implements kotlin.jvm.functions.Function1 {
    public final HabitDaoImpl owner;
    public final long timeMillis;

    public ChildScopedInvoker(HabitDaoImpl habitDaoImpl, long timeMillis) {
        this.owner = habitDaoImpl;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument must be an n6.d_2, or the cast throws ClassCastException.
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        return AppSupportKt.deleteChildWithRedemptions(this.owner, this.timeMillis, cont);
    }
}
