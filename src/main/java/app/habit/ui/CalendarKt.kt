/*
 * Draws habit-progress calendars in Compose: month grids, a single week row and a compact month
 * overview, all built from DayCell tiles coloured by each day's DayProgressStatus. MonthCalendar
 * and WeekRow take raw per-date counts and resolve a status for each date from the threshold and
 * the start, end and today dates. They then pass the resulting DayProgress map to MonthGrid or
 * WeekRowContent, while MonthCalendarFromList and WeekCalendar index an existing DayProgress list
 * by date instead. Any date missing from a map is drawn as EMPTY with count 0. Cell text comes
 * from a label lambda, by default statusText for months and dateStatusText for weeks.
 */
package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.domain.model.DayProgressStatus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

private val MonthSpacing = 18.dp
private val CellSpacing = 10.dp
/**
 * Default corner radius of DayCell, passed through its padding parameter.
 */
private val DayTextPadding = 6.dp
private val LabelTextSize = 12.sp
/**
 * Used as the fixed side length of MonthOverview cells and spacers, not as padding.
 */
private val CellPadding = 16.dp
private val GridGap = 3.dp
/**
 * Passed to DayCell's padding in MonthOverview, where it becomes the corner radius.
 */
private val ProgressInset = 5.dp

@Composable
fun MonthCalendar(
    currentMonth: YearMonth,
    progressMap: Map<LocalDate, Int>,
    threshold: Int,
    start: LocalDate?,
    end: LocalDate?,
    today: LocalDate,
) {
    // Builds one entry per day of the month, so a 30-day month yields 30 entries. A date absent
    // from progressMap counts as 0 before its status is resolved.
    val dailyProgress = buildMap {
        val first = currentMonth.atDay(1)
        val length = currentMonth.lengthOfMonth()
        for (i in 0 until length) {
            val date = first.plusDays(i.toLong())
            val count = progressMap[date] ?: 0
            val status = DayProgressStatus.resolve(
                date = date, today = today, start = start, end = end,
                count = count, threshold = threshold,
            )
            put(date, DayProgress(date = date, count = count, status = status))
        }
    }
    // Passes a null background colour, so MonthGrid falls back to errorColor as the accent.
    MonthGrid(
        currentMonth = currentMonth,
        progressByDate = dailyProgress,
        modifier = Modifier,
        backgroundColor = null,
    )
}

/**
 * Draws a month from a precomputed list; any date of currentMonth absent from the list renders as
 * EMPTY in MonthGrid.
 */
@Composable
fun MonthCalendarFromList(
    currentMonth: YearMonth,
    dailyProgress: List<DayProgress>,
    backgroundColor: Color?,
    label: (DayProgress, Int) -> String = { progress, day -> statusText(progress.status, progress.count, day) },
) {
    // If two entries share a date, associateBy keeps the last one.
    val progressByDate = dailyProgress.associateBy { it.date }
    MonthGrid(
        currentMonth = currentMonth,
        progressByDate = progressByDate,
        modifier = Modifier,
        backgroundColor = backgroundColor,
        label = label,
    )
}

/**
 * Draws one row per calendar week, Monday first, with blank spacers before the 1st and after the
 * last day.
 */
@Composable
fun MonthGrid(
    currentMonth: YearMonth,
    progressByDate: Map<LocalDate, DayProgress>,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    label: (DayProgress, Int) -> String = { progress, day -> statusText(progress.status, progress.count, day) },
) {
    val firstDay = currentMonth.atDay(1)
    val daysInMonth = currentMonth.lengthOfMonth()
    val startOffset = (firstDay.dayOfWeek.value + 6) % 7 // Weeks start on Monday
    // The ISO values Monday=1 to Sunday=7 map to columns 0 to 6, and the row count is the ceiling
    // of (offset + days) / 7. For example, a 31-day month starting on Wednesday has offset 2 and
    // needs (2 + 31 + 6) / 7 = 5 rows.
    val weekCount = (startOffset + daysInMonth + 6) / 7

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(CellSpacing)
    ) {
        for (week in 0 until weekCount) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(CellSpacing)
            ) {
                for (day in 0 until 7) {
                    // The column index minus the offset gives the day of month. With offset 2,
                    // week 0 day 0 gives -1 and becomes a spacer, while week 0 day 2 gives 1.
                    val dayNumber = week * 7 + day - startOffset + 1
                    if (dayNumber in 1..daysInMonth) {
                        val date = currentMonth.atDay(dayNumber)
                        val progress = progressByDate[date]
                            ?: DayProgress(date = date, count = 0, status = DayProgressStatus.EMPTY)
                        // weight plus aspectRatio makes each of the seven columns an equal-width
                        // square. The Spacer in the else branch takes the same shape, so rows stay
                        // aligned.
                        Box(modifier = Modifier.weight(1f).aspectRatio(1f)) {
                            // With the default label, statusText receives the day of month as its
                            // third argument, so ENDED and NOT_STARTED cells show the day number.
                            DayCell(
                                status = progress.status,
                                text = label(progress, dayNumber),
                                modifier = Modifier.matchParentSize(),
                                color = backgroundColor ?: errorColor,
                            )
                        }
                    } else {
                        Spacer(modifier = Modifier.weight(1f).aspectRatio(1f))
                    }
                }
            }
        }
    }
}

@Composable
fun DayCell(
    status: DayProgressStatus,
    text: String,
    modifier: Modifier = Modifier,
    padding: Dp = DayTextPadding,
    textSize: TextUnit = LabelTextSize,
    showText: Boolean = true,
    color: Color? = null,
) {
    // A null color falls back to errorColor, so a caller's colour only changes the accent used by
    // COMPLETED and PARTIAL cells.
    val accent = color ?: errorColor
    // FUTURE cells get a transparent fill and transparent text, so only the border added below
    // shows. ENDED and NOT_STARTED share the same faded divider fill.
    val bgColor = when (status) {
        DayProgressStatus.COMPLETED -> accent
        DayProgressStatus.PARTIAL -> accent.copy(alpha = 0.16f)
        DayProgressStatus.EMPTY -> dividerColor
        DayProgressStatus.ENDED -> dividerColor.copy(alpha = 0.55f)
        DayProgressStatus.NOT_STARTED -> dividerColor.copy(alpha = 0.55f)
        DayProgressStatus.FUTURE -> Color.Transparent
    }
    val textColor = when (status) {
        DayProgressStatus.COMPLETED -> Color.White
        DayProgressStatus.PARTIAL -> accent
        DayProgressStatus.EMPTY -> outlineColor
        DayProgressStatus.ENDED -> outlineColor
        DayProgressStatus.NOT_STARTED -> outlineColor
        DayProgressStatus.FUTURE -> Color.Transparent
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(padding))
            .background(bgColor)
            .then(
                // Future days get an outline instead of a fill
                if (status == DayProgressStatus.FUTURE) {
                    Modifier.border(1.dp, outlineVariantColor, RoundedCornerShape(padding))
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // With showText false the cell is a plain coloured tile, as MonthOverview uses it.
        if (showText) {
            Text(
                text = text,
                color = textColor,
                fontSize = textSize,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun WeekRow(
    weekStart: LocalDate,
    progressMap: Map<LocalDate, Int>,
    threshold: Int,
    start: LocalDate?,
    end: LocalDate?,
    today: LocalDate,
) {
    // Always covers seven consecutive dates from weekStart, whatever weekday weekStart falls on.
    // Missing counts become 0 before status resolution.
    val weekProgress = buildMap {
        for (i in 0 until 7) {
            val date = weekStart.plusDays(i.toLong())
            val count = progressMap[date] ?: 0
            val status = DayProgressStatus.resolve(
                date = date, today = today, start = start, end = end,
                count = count, threshold = threshold,
            )
            put(date, DayProgress(date = date, count = count, status = status))
        }
    }
    WeekRowContent(weekStart = weekStart, progressByDate = weekProgress, modifier = Modifier)
}

@Composable
fun WeekRowContent(
    weekStart: LocalDate,
    progressByDate: Map<LocalDate, DayProgress>,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    label: (DayProgress) -> String = { progress -> dateStatusText(progress.date, progress.count, progress.status) },
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(CellSpacing),
    ) {
        for (i in 0 until 7) {
            // Columns come from weekStart rather than from the map, so map entries outside these
            // seven days are ignored.
            val date = weekStart.plusDays(i.toLong())
            val dayProgress = progressByDate[date]
                ?: DayProgress(date = date, count = 0, status = DayProgressStatus.EMPTY)
            Box(modifier = Modifier.weight(1f).aspectRatio(1f)) {
                DayCell(
                    status = dayProgress.status,
                    text = label(dayProgress),
                    modifier = Modifier.matchParentSize(),
                    color = backgroundColor ?: errorColor,
                )
            }
        }
    }
}

@Composable
fun WeekCalendar(
    dailyProgress: List<DayProgress>,
    backgroundColor: Color?,
    label: (DayProgress) -> String = { progress -> dateStatusText(progress.date, progress.count, progress.status) },
) {
    // The earliest date becomes the first column, and an empty list returns before anything is
    // drawn. A list spanning more than seven days shows only its first seven.
    val weekStart = dailyProgress.minByOrNull { it.date }?.date ?: return
    val progressByDate = dailyProgress.associateBy { it.date }
    WeekRowContent(
        weekStart = weekStart,
        progressByDate = progressByDate,
        modifier = Modifier,
        backgroundColor = backgroundColor,
        label = label,
    )
}

@Composable
fun MonthOverview(
    currentMonth: YearMonth,
    progressByDate: LinkedHashMap<LocalDate, DayProgress>,
    backgroundColor: Color,
) {
    val firstDay = currentMonth.atDay(1)
    val daysInMonth = currentMonth.lengthOfMonth()
    val startOffset = (firstDay.dayOfWeek.value + 6) % 7
    val weekCount = (startOffset + daysInMonth + 6) / 7

    // Uses the same Monday-first offset and row count as MonthGrid. It draws fixed 16 dp cells
    // with 3 dp gaps instead of weighted columns, so the grid does not stretch to the full width.
    Column(verticalArrangement = Arrangement.spacedBy(GridGap)) {
        for (week in 0 until weekCount) {
            Row(horizontalArrangement = Arrangement.spacedBy(GridGap)) {
                for (day in 0 until 7) {
                    val dayNumber = week * 7 + day - startOffset + 1
                    if (dayNumber in 1..daysInMonth) {
                        val date = currentMonth.atDay(dayNumber)
                        // Only keyed lookups are made, so the LinkedHashMap's insertion order has
                        // no effect on layout.
                        val dayProgress = progressByDate[date]
                            ?: DayProgress(date = date, count = 0, status = DayProgressStatus.EMPTY)
                        DayCell(
                            status = dayProgress.status,
                            text = "",
                            modifier = Modifier.size(CellPadding),
                            padding = ProgressInset,
                            showText = false,
                            color = backgroundColor,
                        )
                    } else {
                        Spacer(modifier = Modifier.size(CellPadding))
                    }
                }
            }
        }
    }
}

/**
 * COMPLETED and FUTURE cells get no text, PARTIAL shows the count and EMPTY a literal 0. For ENDED
 * and NOT_STARTED the third argument is printed as is.
 */
fun statusText(status: DayProgressStatus, partialCount: Int, missedCount: Int): String =
    when (status) {
        DayProgressStatus.COMPLETED -> ""
        DayProgressStatus.PARTIAL -> partialCount.toString()
        DayProgressStatus.EMPTY -> "0"
        DayProgressStatus.ENDED -> missedCount.toString()
        DayProgressStatus.NOT_STARTED -> missedCount.toString()
        DayProgressStatus.FUTURE -> ""
    }

/**
 * Maps each ISO weekday, Monday to Sunday, to its Chinese weekday character.
 */
private fun weekdayChineseChar(date: LocalDate): String =
    when (date.dayOfWeek) {
        DayOfWeek.MONDAY -> "一"
        DayOfWeek.TUESDAY -> "二"
        DayOfWeek.WEDNESDAY -> "三"
        DayOfWeek.THURSDAY -> "四"
        DayOfWeek.FRIDAY -> "五"
        DayOfWeek.SATURDAY -> "六"
        DayOfWeek.SUNDAY -> "日"
        else -> ""
    }

/** The weekday character of this date (WeeklyProgressTextMapper's week-cell label). */
fun LocalDate.toChineseWeekday(): String = weekdayChineseChar(this)

/**
 * Behaves like statusText, except that ENDED and NOT_STARTED days show the weekday character of
 * the date instead of a number.
 */
fun dateStatusText(date: LocalDate, partialCount: Int, status: DayProgressStatus): String =
    when (status) {
        DayProgressStatus.COMPLETED -> ""
        DayProgressStatus.PARTIAL -> partialCount.toString()
        DayProgressStatus.EMPTY -> "0"
        DayProgressStatus.NOT_STARTED -> weekdayChineseChar(date)
        DayProgressStatus.ENDED -> weekdayChineseChar(date)
        DayProgressStatus.FUTURE -> ""
    }

// The calendar names the progress fields count/start/end/threshold, while DayProgress and
// DayProgressStatus.resolve name them progressCount/habitStartDate/habitDeletedDate/targetTimesPerDay.
private fun DayProgress(date: LocalDate, count: Int, status: DayProgressStatus): DayProgress =
    DayProgress(date = date, progressCount = count, status = status)

/**
 * Read-only alias that lets the calendar code read progressCount as count.
 */
private val DayProgress.count: Int get() = progressCount

/**
 * Forwards its arguments positionally to DayProgressStatus.resolve, so the order here must match
 * that function's parameter order.
 */
private fun DayProgressStatus.Companion.resolve(
    date: LocalDate, today: LocalDate, start: LocalDate?, end: LocalDate?, count: Int, threshold: Int,
): DayProgressStatus = DayProgressStatus.resolve(date, today, start, end, count, threshold)
