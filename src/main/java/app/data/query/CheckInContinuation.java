/*
 * Holds the values that HabitScreens.checkInHabit keeps between suspension points, and re-enters
 * that method when it is resumed.
 */
package app.data.query;

import app.ui.habits.HabitScreens;

import com.pritedor.android.data.dao.CheckInDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckInContinuation extends ContinuationImpl {
    public CheckInDao L$0;
    public Object L$1;
    public Object L$2;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public CheckInContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits. The
        // call then passes only null, 0L and null besides this object, so no other state goes into
        // it.
        this.label |= Integer.MIN_VALUE;
        return HabitScreens.checkInHabit(null, 0L, null, this);
    }
}
