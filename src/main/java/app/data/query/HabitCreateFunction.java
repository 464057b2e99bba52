package app.data.query;

import com.pritedor.android.data.model.PeriodType;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Transaction body that creates a habit together with its instance for the given date. */
public final class HabitCreateFunction implements Function1 {
    public final HabitOverviewDaoImpl dao;
    public final long childId;
    public final String title;
    public final String icon;
    public final PeriodType periodType;
    public final int targetDaysPerWeek;
    public final int targetTimesPerDay;
    public final int energyPerDay;
    public final LocalDate date;

    public HabitCreateFunction(HabitOverviewDaoImpl dao, long childId, String title, String icon, PeriodType periodType,
            int targetDaysPerWeek, int targetTimesPerDay, int energyPerDay, LocalDate date) {
        this.dao = dao;
        this.childId = childId;
        this.title = title;
        this.icon = icon;
        this.periodType = periodType;
        this.targetDaysPerWeek = targetDaysPerWeek;
        this.targetTimesPerDay = targetTimesPerDay;
        this.energyPerDay = energyPerDay;
        this.date = date;
    }

    /**
     * The single argument must be a Continuation, or the cast throws ClassCastException. It becomes the
     * continuation for createHabitWithFirstInstance.
     */
    @Override
    public final Object invoke(Object argument) {
        Continuation continuation = (Continuation) argument;
        HabitOverviewDaoImpl dao = this.dao;
        // The fields are forwarded unchanged, in declaration order. A change to that function's
        // parameter order must be mirrored here.
        return HabitTransactionsKt.createHabitWithFirstInstance(dao, this.childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, date, continuation);
    }
}
