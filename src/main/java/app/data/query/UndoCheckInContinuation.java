/*
 * Holds the values HabitScreens.uncheckHabit keeps between suspension points, and re-enters that
 * method when it is resumed.
 */
package app.data.query;

import app.ui.habits.HabitScreens;

import com.pritedor.android.data.dao.CheckInDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UndoCheckInContinuation extends ContinuationImpl {
    public CheckInDao L$0;
    public Object L$1;
    public Object L$2;
    public long J$0;
    public Object result;
    public int label;

    public UndoCheckInContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without clearing its lower bits. The other arguments are null
        // and 0L, so this object is the only state passed in.
        this.label |= Integer.MIN_VALUE;
        return HabitScreens.uncheckHabit(null, 0L, null, this);
    }
}
