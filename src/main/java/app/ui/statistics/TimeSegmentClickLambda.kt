package app.ui.statistics

import com.pritedor.android.domain.model.TimeSegment

/**
 * Click callback that passes the week, month or year segment, chosen by caseIndex, to onSegmentSelected.
 */
class TimeSegmentClickLambda(
    val onSegmentSelected: (TimeSegment) -> Any?,
    val caseIndex: Int
) : () -> Any? {
    /**
     * Any caseIndex other than 0 and 1 selects YEAR. Unit is returned to satisfy the untyped
     * Function0 result.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0    -> onSegmentSelected(TimeSegment.WEEK)
            1    -> onSegmentSelected(TimeSegment.MONTH)
            else -> onSegmentSelected(TimeSegment.YEAR)
        }
        return Unit
    }
}
