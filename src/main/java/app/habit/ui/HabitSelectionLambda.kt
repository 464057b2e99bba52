package app.habit.ui

import com.pritedor.android.data.model.ChildProfile

/** The callback that picks a child in the statistics header (ChildStatisticsScreen, ChildSelector). */
typealias HabitSelectionLambda = (ChildProfile) -> Unit
