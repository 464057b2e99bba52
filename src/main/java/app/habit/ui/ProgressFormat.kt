package app.habit.ui

import com.pritedor.android.domain.model.DayProgressStatus

/** The day-cell labels of the calendars (CalendarKt.statusText) under the name the label lambdas use. */
object ProgressFormat {
    fun describe(status: DayProgressStatus, count: Int, target: Int): String = statusText(status, count, target)
}
