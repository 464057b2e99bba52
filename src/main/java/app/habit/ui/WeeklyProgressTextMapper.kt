/*
 * Maps one day's progress to its label text. NOT_STARTED and ENDED days get the weekday text from
 * toChineseWeekday, and FUTURE days get an empty string. EMPTY, PARTIAL and COMPLETED days get
 * progressCount as text.
 */
package app.habit.ui

import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.domain.model.DayProgressStatus

object WeeklyProgressTextMapper : (DayProgress) -> String {

    override fun invoke(progress: DayProgress): String = when (progress.status) {
        DayProgressStatus.NOT_STARTED, DayProgressStatus.ENDED -> progress.date.toChineseWeekday()
        DayProgressStatus.FUTURE -> ""
        DayProgressStatus.EMPTY -> progress.progressCount.toString()
        DayProgressStatus.PARTIAL -> progress.progressCount.toString()
        DayProgressStatus.COMPLETED -> progress.progressCount.toString()
    }
}
