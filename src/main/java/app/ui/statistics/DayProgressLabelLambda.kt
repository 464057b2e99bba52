package app.ui.statistics

import app.reward.ui.getChineseWeekday
import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.domain.model.DayProgressStatus

/**
 * Day progress label: case 0 gives the date label, the progress count or an empty text
 * depending on the status; all other cases give no label.
 */
class DayProgressLabelLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Only case 0 produces a label. Every other caseIndex returns null without reading dayProgress,
     * so it may be anything there.
     */
    override fun invoke(dayProgress: Any?) = when (caseIndex) {
        0 -> {
            val progress = dayProgress as DayProgress
            // Not-started and ended days show the date through getChineseWeekday, future days an
            // empty string, and recorded days the progress count.
            when (progress.status) {
                DayProgressStatus.NOT_STARTED -> progress.date.getChineseWeekday()
                DayProgressStatus.ENDED -> progress.date.getChineseWeekday()
                DayProgressStatus.FUTURE -> ""
                DayProgressStatus.EMPTY, DayProgressStatus.PARTIAL, DayProgressStatus.COMPLETED -> {
                    progress.progressCount.toString()
                }
            }
        }
        else -> null
    }

    companion object {
        val DAY_DATE_LABEL: DayProgressLabelLambda = DayProgressLabelLambda(0)
        val DAY_COUNT_LABEL: DayProgressLabelLambda = DayProgressLabelLambda(1)
        val DAY_FUTURE_LABEL: DayProgressLabelLambda = DayProgressLabelLambda(2)
    }
}
