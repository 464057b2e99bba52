package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.pritedor.android.domain.model.DayProgress
import java.time.LocalDate
import java.time.YearMonth

/** CalendarKt.kt's calendars under the object name the decompiled lambdas call (CalendarKt.MonthCalendar ...). */
typealias CalendarKt = CalendarFacade

object CalendarFacade {
    /** The small month calendar of TwoArgDispatchLambda (kind 3): CalendarKt.kt's MonthOverview of the days given. */
    @JvmStatic
    fun MonthCalendar(month: YearMonth, progress: LinkedHashMap<*, *>, color: Color, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val calendar: @Composable () -> Unit = { MonthOverview(month, progress as LinkedHashMap<LocalDate, DayProgress>, color) }
        @Suppress("UNCHECKED_CAST")
        (calendar as (Composer, Int) -> Unit)(composer, 0)
    }
}
