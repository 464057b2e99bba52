/*
 * Builds display text for one day from its status and count against the daily target, via
 * statusText.
 */
package app.habit.ui

import com.pritedor.android.domain.model.DayProgress

object DayProgressTextMapper {
    operator fun invoke(dayProgress: DayProgress, targetTimesPerDay: Int): String {
        return statusText(dayProgress.status, dayProgress.progressCount, targetTimesPerDay)
    }
}
