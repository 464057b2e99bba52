package app.data.query;

import app.habit.ui2.AppSupportKt;

/**
 * owner and childId are fixed at construction, and invoke supplies only the continuation.
 */
public final class ChildScopedInvoker implements kotlin.jvm.functions.Function1 {
    public final HabitDaoImpl owner;
    public final long childId;

    public ChildScopedInvoker(HabitDaoImpl habitDaoImpl, long childId) {
        this.owner = habitDaoImpl;
        this.childId = childId;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        return AppSupportKt.deleteChildWithRedemptions(this.owner, this.childId, cont);
    }
}
