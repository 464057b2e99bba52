// Binds mergedfacades.AlphaDayStatusCalls (R8 static merge) to the functions it holds (alpha = Modifier.alpha; resolveDayStatus = the app's DayProgressStatus.resolve; dateStripCell = the app's DateStrip cell).
package mergedfacades

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.pritedor.android.domain.model.DayProgressStatus
import java.time.LocalDate

object AlphaDayStatusCalls {
    /** The app's date cell (DateStrip) for date, placed by info; a tap calls onClick. */
    @JvmStatic
    fun dateStripCell(date: LocalDate, onClick: Function0<*>, info: app.habit.ui.DayInfo, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.habit.ui.DateStrip(date, info.index, { onClick() }, info.stripState, composer, changed)

    /** Modifier.alpha */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** The app's day status (DayProgressStatus.resolve) with no per-day target passed: any progress completes the day. */
    @JvmStatic
    fun resolveDayStatus(date: LocalDate, today: LocalDate, start: LocalDate?, end: LocalDate?, count: Int): DayProgressStatus =
        DayProgressStatus.resolve(date, today, start, end, count, 1)
}
