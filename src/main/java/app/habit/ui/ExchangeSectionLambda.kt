/*
 * Captures all inputs of a RewardDetailContent call, including the three callbacks and the weekly
 * and monthly progress maps. It replays the call when invoked with a Composer.
 */
package app.habit.ui

import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ExchangeSectionLambda(
    @JvmField val title: String,
    @JvmField val icon: String?,
    @JvmField val cost: Int,
    @JvmField val createdAt: LocalDate?,
    @JvmField val endDate: LocalDate?,
    @JvmField val redemptionDays: Int,
    @JvmField val totalRedemptions: Int,
    @JvmField val dailyAverage: Float,
    @JvmField val weeklyProgress: Map<LocalDate, Int>,
    @JvmField val monthlyProgress: Map<LocalDate, Int>,
    @JvmField val currentMonth: YearMonth,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val onEdit: DetailCallback,
    @JvmField val onDelete: CalendarCallback,
    @JvmField val onUndoRecentRedemption: CalendarCallback,
    changed: Int,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The first flag word is the fixed 1207996417, not the changed constructor parameter,
        // which is not kept as a property. Only changedFlags comes from the captured state, and
        // both words go through updateChangedFlags.
        RewardDetailContent(this.title, icon, cost, createdAt, endDate, this.redemptionDays, totalRedemptions, dailyAverage, weeklyProgress, monthlyProgress, currentMonth, onBack, onEdit, onDelete, onUndoRecentRedemption, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1207996417), runtimebridge.RuntimeCalls.updateChangedFlags(changedFlags))
        return Unit
    }
}
