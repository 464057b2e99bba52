/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a fixed small
 * case number, one for DayProgressStatus and one for java.time.DayOfWeek. Code can index a table
 * with ordinal() and switch on the stored number, so those numbers do not depend on the order in
 * which the enum declares its constants. Each entry is set in its own try block, so a constant
 * that is absent at run time leaves its slot at 0 and class initialization still completes.
 */
package app.ui.statistics;

import com.pritedor.android.domain.model.DayProgressStatus;

import java.time.DayOfWeek;

public abstract class SwitchMaps {
    /**
     * Indexed by DayProgressStatus ordinal: NOT_STARTED through COMPLETED map to 1 through 6, and
     * a slot that was not set reads 0.
     */
    public static final int[] $SwitchMap$com$habit$android$domain$model$DayProgressStatus;
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        int[] statusMap = new int[DayProgressStatus.values().length];
        try {
            statusMap[DayProgressStatus.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DayProgressStatus.ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DayProgressStatus.FUTURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DayProgressStatus.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DayProgressStatus.PARTIAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMap[DayProgressStatus.COMPLETED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$habit$android$domain$model$DayProgressStatus = statusMap;
        // Sized from DayOfWeek.values(), so it has seven slots, with MONDAY at 1 through SUNDAY at
        // 7. For example, WEDNESDAY has ordinal 2, so slot 2 holds 3.
        int[] dayOfWeekMap = new int[DayOfWeek.values().length];
        try {
            dayOfWeekMap[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            dayOfWeekMap[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            dayOfWeekMap[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            dayOfWeekMap[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            dayOfWeekMap[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            dayOfWeekMap[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            dayOfWeekMap[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$java$time$DayOfWeek = dayOfWeekMap;
    }
}
