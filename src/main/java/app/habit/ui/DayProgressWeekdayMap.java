/*
 * Builds two lookup tables that turn enum ordinals into fixed case numbers, one for
 * DayProgressStatus and one for DayOfWeek, filled once when the class loads. Statuses are numbered
 * 1 to 6 in the order NOT_STARTED, ENDED, FUTURE, EMPTY, PARTIAL, COMPLETED. That differs from
 * DayProgressSwitchMap, so the two status tables are not interchangeable.
 */
package app.habit.ui;

import com.pritedor.android.domain.model.DayProgressStatus;

import java.time.DayOfWeek;

public abstract class DayProgressWeekdayMap {
   public static final int[] $SwitchMap$com$habit$android$domain$model$DayProgressStatus;
   public static final int[] $SwitchMap$java$time$DayOfWeek;

   static {
      // For example, COMPLETED gets 6 here but 1 in DayProgressSwitchMap. Each slot is set in its
      // own try, so a constant missing at run time leaves only that slot at 0.
      int[] statusMap = new int[DayProgressStatus.values().length];
      try {
         statusMap[DayProgressStatus.NOT_STARTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DayProgressStatus.ENDED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DayProgressStatus.FUTURE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DayProgressStatus.EMPTY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DayProgressStatus.PARTIAL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         statusMap[DayProgressStatus.COMPLETED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$habit$android$domain$model$DayProgressStatus = statusMap;
      // Weekdays follow calendar order as in DayProgressSwitchMap, from MONDAY at ordinal 0 mapped
      // to 1 through SUNDAY at ordinal 6 mapped to 7.
      int[] dayMap = new int[DayOfWeek.values().length];
      try {
         dayMap[DayOfWeek.MONDAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         dayMap[DayOfWeek.TUESDAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         dayMap[DayOfWeek.WEDNESDAY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         dayMap[DayOfWeek.THURSDAY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         dayMap[DayOfWeek.FRIDAY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         dayMap[DayOfWeek.SATURDAY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         dayMap[DayOfWeek.SUNDAY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$java$time$DayOfWeek = dayMap;
   }
}
