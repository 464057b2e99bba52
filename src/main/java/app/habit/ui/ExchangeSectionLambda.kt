package app.habit.ui

import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * The changed parameter is not stored and never reaches RewardDetailContent. Only changedFlags is
 * forwarded.
 */
class ExchangeSectionLambda(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val rowCount: Int,
    @JvmField val startDate: LocalDate?,
    @JvmField val endDate: LocalDate?,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val spacing: Float,
    @JvmField val labels: Map<LocalDate, Int>,
    @JvmField val values: Map<LocalDate, Int>,
    @JvmField val month: YearMonth,
    @JvmField val onDateSelected: Function0<Unit>,
    @JvmField val modifier: DetailCallback,
    @JvmField val state: CalendarCallback,
    @JvmField val selection: CalendarCallback,
    changed: Int,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The first flag word is always the fixed constant, whatever the caller passed.
        val i = runtimebridge.RuntimeCalls.updateChangedFlags(1207996417)
        val i1 = runtimebridge.RuntimeCalls.updateChangedFlags(changedFlags)
        RewardDetailContent(this.title, subtitle, rowCount, startDate, endDate, this.startIndex, endIndex, spacing, labels, values, month, onDateSelected, modifier, state, selection, composer, i, i1)
        return Unit
    }
}
