package app.data.query;

import app.ui.habits.HabitScreens;

import java.time.Instant;
import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendFunctionAdapter implements Function1 {

    /**
     * Kind fixes the types of receiver and date. Kinds 0 and 1 need HabitDaoImpl and Instant, and
     * any other value needs HabitOverviewDaoImpl and LocalDate. A mismatch throws
     * ClassCastException in invoke.
     */
    public final int kind;
    public final Object receiver;
    public final long id;
    public final Object date;

    public SuspendFunctionAdapter(Object receiver, long id, Object date, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.id = id;
        this.date = date;
    }

    @Override
    public final Object invoke(Object continuation) {

        switch (this.kind) {
            case 0:
                return HabitScreens.checkInHabit((HabitDaoImpl) receiver, id, (Instant) date, (Continuation) continuation);

            case 1:
                return HabitScreens.uncheckHabit((HabitDaoImpl) receiver, id, (Instant) date, (Continuation) continuation);

            default:
                return HabitTransactionsKt.loadHabitInstancesForDate((HabitOverviewDaoImpl) receiver, id, (LocalDate) date, (Continuation) continuation);

        }
    }
}
