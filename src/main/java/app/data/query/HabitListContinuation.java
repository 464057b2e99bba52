/*
 * Keeps the locals of loadHabitInstancesForDate (dao, date, iterator and childId) across
 * suspension, and resumes by re-entering that function with itself.
 */
package app.data.query;

import java.time.LocalDate;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HabitListContinuation extends ContinuationImpl {
    public Object dao;
    public LocalDate date;
    public Iterator iterator;
    public long childId;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        // Only this continuation carries data into the re-entry; every other argument is null or
        // zero.
        return HabitTransactionsKt.loadHabitInstancesForDate(null, 0L, null, this);
    }

    public HabitListContinuation(Continuation completion) {
        super(completion);
    }
}
