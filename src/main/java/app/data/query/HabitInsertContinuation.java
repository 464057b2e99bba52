package app.data.query;

import com.pritedor.android.data.dao.HabitOverviewDao;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of createHabitWithFirstInstance across suspension. invokeSuspend sets result and
 * stateFlags before it re-enters.
 */
public final class HabitInsertContinuation extends ContinuationImpl {
    public HabitOverviewDao dao;
    public LocalDate date;
    public long id;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return HabitTransactionsKt.createHabitWithFirstInstance(null, 0L, null, null, null, 0, 0, 0, null, this);
    }

    public HabitInsertContinuation(Continuation completion) {
        super(completion);
    }
}
