package app.habit.ui

import com.pritedor.android.ui.statistics.StatisticsViewModel
import com.pritedor.android.domain.model.TimeSegment

/** A one-argument callback bound to a receiver: kind 19 switches the statistics segment; other kinds call the receiver with the argument. */
class ArgumentCallback(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            19 -> (receiver as StatisticsViewModel).onSegmentChanged(arg as TimeSegment)
            else -> (receiver as (Any?) -> Unit)(arg)
        }
    }
}
