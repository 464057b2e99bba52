/*
 * Wraps one of three composables in a single object that draws it when invoked: a monthly
 * redemption calendar, a month calendar built from a DayProgress list, or a Popup. Each public
 * constructor fixes the kind and packs its arguments into untyped slots. invoke then casts the
 * slots back and calls the matching composable.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.util.MonthlyCalendar
import com.pritedor.android.domain.model.DayProgress
import java.time.LocalDate
import java.time.YearMonth

// Shared holder for three composable calls; kind selects which one invoke() runs.
class SwitchableLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val count: Int
) {
    /**
     * Kind 0 keeps startDate in third, endDate in fourth and maxRedemptions in count. It is the
     * only kind that reads count.
     */
    constructor(
        currentMonth: YearMonth,
        progress: Map<LocalDate, Int>,
        maxRedemptions: Int,
        startDate: LocalDate?,
        endDate: LocalDate?
    ) : this(0, currentMonth, progress, startDate, endDate, maxRedemptions)

    constructor(
        month: YearMonth,
        monthData: List<DayProgress>,
        enabledColor: Color?,
        label: (DayProgress, Int) -> String
    ) : this(1, month, monthData, enabledColor, label, 0)

    constructor(
        positionProvider: PopupPositionProvider,
        onDismissRequest: (() -> Unit)?,
        properties: PopupProperties,
        content: @Composable () -> Unit
    ) : this(2, positionProvider, onDismissRequest, properties, content, 0)

    /**
     * The generic casts are unchecked at runtime. They hold only because the private constructor
     * is reached solely through the three typed constructors, which fix each slot's type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // else covers kind 2, the only other value the constructors set.
        when (kind) {
            0 -> MonthlyCalendar(currentMonth = first as YearMonth, progress = second as Map<LocalDate, Int>, maxRedemptions = count, startDate = third as LocalDate?, endDate = fourth as LocalDate?)
            // Arguments here are positional, so the slot order must match MonthCalendarFromList's
            // parameters.
            1 -> MonthCalendarFromList(first as YearMonth, second as List<DayProgress>, third as Color?, fourth as (DayProgress, Int) -> String)
            else -> Popup(first as PopupPositionProvider, second as (() -> Unit)?, third as PopupProperties, fourth as @Composable () -> Unit)
        }
    }
}
