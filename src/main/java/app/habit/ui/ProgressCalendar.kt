package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.pritedor.android.domain.model.DayProgress
import java.time.YearMonth

// The progress calendars of the habit and reward details as the decompiled sections call them: a list
// of days, the accent colour and the cell label: SwitchableLambda (kind 1, CalendarKt's MonthCalendarFromList) and
// CalendarKt's WeekCalendar draw them.

object ProgressCalendar {
    /** Padding (dp) inside the calendar card. */
    @JvmField
    val contentPadding = 16f

    @JvmStatic
    fun MonthGrid(
        month: YearMonth, days: List<DayProgress>, color: Color, label: (DayProgress, Int) -> String,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { SwitchableLambda(month, days, color, label)() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** days holds the seven days of the week in order; the row starts at the first. */
    @JvmStatic
    fun WeekRow(days: List<DayProgress>, color: Color, label: (DayProgress) -> String, composer: Composer, changed: Int,
                defaults: Int) {
        val content: @Composable () -> Unit = { WeekCalendar(days, color, label) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The month calendar's cell label. */
object MonthCell {
    @JvmField
    val content: (DayProgress, Int) -> String = { progress, day -> statusText(progress.status, progress.progressCount, day) }
}

/** The week row's cell label: WeeklyProgressTextMapper. */
object WeekCell {
    @JvmField
    val content: (DayProgress) -> String = WeeklyProgressTextMapper
}
