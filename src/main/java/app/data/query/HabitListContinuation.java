package app.data.query;

import java.time.LocalDate;
import java.util.Iterator;

import app.habit.ui2.HabitUiKt;
import n6.d_2;
import p6.c_2;

/**
 * Holds the locals of loadHabitInstancesForDate across suspension. invokeSuspend sets result and
 * stateFlags before it re-enters.
 */
public final class HabitListContinuation extends c_2 {
    public Object dao;
    public LocalDate id;
    public Iterator iterator;
    public long rangedGridIndex;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return HabitUiKt.loadHabitInstancesForDate(null, 0L, null, this);
    }

    public HabitListContinuation(d_2 completion) {
        super(completion);
    }
}
