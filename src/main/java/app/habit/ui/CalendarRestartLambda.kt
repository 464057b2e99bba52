package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.pritedor.android.domain.model.DayProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.time.LocalDate
import java.time.YearMonth

/**
 * One class backs four restart lambdas. Each public constructor fixes kind and packs its arguments
 * into shared slots whose names do not match their contents. For example, kind 3 keeps the
 * modifier in viewModel, the color in start and onClick in end.
 */
class CalendarRestartLambda private constructor(private val kind: Int, private val viewModel: Any?, private val label: Map<java.time.LocalDate, Int>, private val habitId: Int, private val date: Any?, private val start: Any?, private val end: Any?, private val flags: Int) : (Any?, Any?) -> kotlin.Unit {
    constructor(date: LocalDate, label: Map<LocalDate, Int>, habitId: Int, start: LocalDate, end: LocalDate, viewModel: LocalDate, flags: Int) : this(2, viewModel, label, habitId, date, start, end, flags)
    /**
     * For kinds 1 and 3, habitId holds the first changed-flags word and flags holds the second.
     */
    constructor(date: LocalDate, label: Map<LocalDate, Int>, modifier: Modifier, color: Color?, onClick: (LocalDate) -> kotlin.Unit, habitId: Int, flags: Int) : this(3, modifier, label, habitId, date, color, onClick, flags)
    constructor(month: YearMonth, label: Map<LocalDate, Int>, habitId: Int, date: LocalDate, start: LocalDate, end: LocalDate, flags: Int) : this(0, month, label, habitId, date, start, end, flags)
    constructor(month: YearMonth, label: Map<LocalDate, Int>, modifier: Modifier, color: Color?, content: (Composer, Int) -> kotlin.Unit, habitId: Int, flags: Int) : this(1, month, label, habitId, modifier, color, content, flags)

    /**
     * composer must be the Composer, and changed is only cast to Int.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // Each kind calls its calendar composable again through recompose with that
        // composer; kind 1 restarts MonthGrid and kind 3 WeekRowContent (modifier, color, label).
        when (kind) { 0 -> { val viewModel = viewModel as java.time.YearMonth; changed as kotlin.Int; recompose(composer) { MonthCalendar(viewModel, label, habitId, date as java.time.LocalDate, start as java.time.LocalDate, end as java.time.LocalDate) }; return }; 1 -> { val viewModel = viewModel as java.time.YearMonth; changed as kotlin.Int; recompose(composer) { MonthGrid(viewModel, label as Map<LocalDate, DayProgress>, date as Modifier, start as Color?, end as (DayProgress, Int) -> String) }; return }; 2 -> { val date = date as java.time.LocalDate; changed as kotlin.Int; recompose(composer) { WeekRow(date, label, habitId, start as java.time.LocalDate, end as java.time.LocalDate, viewModel as java.time.LocalDate) }; return }; else -> { val date = date as java.time.LocalDate; changed as kotlin.Int; recompose(composer) { WeekRowContent(date, label as Map<LocalDate, DayProgress>, viewModel as Modifier, start as Color?, end as (DayProgress) -> String) }; return } }
    }
}

/**
 * Calls [content] with the restart's composer: a composable lambda is at run time a
 * (Composer, Int) -> Unit. The source-level calendar composables take their composer implicitly,
 * so the saved changed flags are not passed on (0: compare every argument).
 */
@Suppress("UNCHECKED_CAST")
private fun recompose(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
}
