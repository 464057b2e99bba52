/*
 * Drives a statistics screen for one child across a week, month or year window. The window lives
 * in uiState as three separate anchors, one per segment, and navigateToPrevious and navigateToNext
 * move only the anchor of the selected segment. Each change rewrites the state, rebuilds the
 * localized navigation label from it, and then reloads data through the loadStatistics helper
 * without the loading indicator. Nothing loads until setChildId supplies a child; before that,
 * navigation still updates the window and label. getDateRange turns the current anchor into
 * inclusive start and end dates.
 */
package com.pritedor.android.ui.statistics

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritedor.android.R
import com.pritedor.android.domain.model.TimeSegment
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.habit.repository.StatisticsRepository
import app.ui.statistics.loadStatistics
import app.ui.statistics.StatisticsUiState
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    internal val repository: StatisticsRepository,
    private val application: Application
) : ViewModel() {

    /**
     * Each anchor begins at today's period: the Monday of the current week (on a Sunday that is
     * six days back), the current month and the current year; navigationLabel starts empty and is
     * filled in by init.
     */
    internal val _uiState = MutableStateFlow(
        StatisticsUiState(
            emptyList(),
            emptyList(),
            selectedSegment = TimeSegment.WEEK,
            isLoading = true,
            currentWeekStart = LocalDate.now().with(java.time.DayOfWeek.MONDAY),
            currentYearMonth = YearMonth.now(),
            currentYear = LocalDate.now().year,
            navigationLabel = "",
            errorResId = null
        )
    )
    val uiState: StateFlow<StatisticsUiState> = _uiState.asStateFlow()

    /**
     * Null until setChildId runs; every load path returns early while it is null.
     */
    private var currentChildId: Long? = null

    init {
        updateNavigationLabel()
    }

    fun setChildId(childId: Long) {
        currentChildId = childId
        // Setting a child always triggers a full load with the loading state, even when the same
        // ID is set again.
        loadStatistics()
    }

    fun loadStatistics() {
        val childId = currentChildId ?: return
        viewModelScope.launch {
            // The loader copies the results into uiState. Mode 0 here shows the loading state;
            // loadStatisticsWithoutLoading passes 1, which avoids it.
            loadStatistics(0, childId)
            // Runs only after the loader call returns within this coroutine, so a message present
            // when the load began is gone once it ends.
            _uiState.update { it.copy(errorResId = null) }
        }
    }

    fun refresh() {
        if (currentChildId != null) {
            loadStatistics()
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(errorResId = null)
    }

    fun onSegmentChanged(segment: TimeSegment) {
        // Reselecting the active segment changes nothing and skips the reload.
        if (_uiState.value.selectedSegment == segment) return
        // Switching segment resets all three anchors to today, so returning to a segment does not
        // restore the period browsed before.
        _uiState.value = _uiState.value.copy(
            selectedSegment = segment,
            currentWeekStart = LocalDate.now().with(java.time.DayOfWeek.MONDAY),
            currentYearMonth = YearMonth.now(),
            currentYear = LocalDate.now().year
        )
        // The label reads _uiState.value, so it must follow the state write above.
        updateNavigationLabel()
        loadStatisticsWithoutLoading()
    }

    fun navigateToPrevious() {
        val currentState = _uiState.value
        when (currentState.selectedSegment) {
            TimeSegment.WEEK -> {
                // Stepping by whole weeks keeps the anchor on a Monday.
                val newWeekStart = currentState.currentWeekStart.minusWeeks(1)
                _uiState.value = currentState.copy(currentWeekStart = newWeekStart)
            }
            TimeSegment.MONTH -> {
                // YearMonth arithmetic crosses year boundaries: one month before January is
                // December of the previous year.
                val newMonth = currentState.currentYearMonth.minusMonths(1)
                _uiState.value = currentState.copy(currentYearMonth = newMonth)
            }
            TimeSegment.YEAR -> {
                val newYear = currentState.currentYear - 1
                _uiState.value = currentState.copy(currentYear = newYear)
            }
        }
        updateNavigationLabel()
        loadStatisticsWithoutLoading()
    }

    fun navigateToNext() {
        val currentState = _uiState.value
        when (currentState.selectedSegment) {
            TimeSegment.WEEK -> {
                val newWeekStart = currentState.currentWeekStart.plusWeeks(1)
                _uiState.value = currentState.copy(currentWeekStart = newWeekStart)
            }
            TimeSegment.MONTH -> {
                // Likewise, one month after December is January of the next year.
                val newMonth = currentState.currentYearMonth.plusMonths(1)
                _uiState.value = currentState.copy(currentYearMonth = newMonth)
            }
            TimeSegment.YEAR -> {
                val newYear = currentState.currentYear + 1
                _uiState.value = currentState.copy(currentYear = newYear)
            }
        }
        updateNavigationLabel()
        loadStatisticsWithoutLoading()
    }

    /**
     * 重新加载统计数据，不显示加载状态
     */
    private fun loadStatisticsWithoutLoading() {
        val childId = currentChildId ?: return
        viewModelScope.launch {
            loadStatistics(1, childId)
        }
    }

    private fun updateNavigationLabel() {
        val state = _uiState.value
        val label = when (state.selectedSegment) {
            TimeSegment.WEEK -> {
                val weekStart = state.currentWeekStart
                // The week runs Monday to Sunday, so its last day is six days after the start.
                val weekEnd = weekStart.plusDays(6)
                // The date pattern comes from a string resource, so each locale can choose its own
                // day and month layout.
                val formatter = DateTimeFormatter.ofPattern(
                    application.getString(R.string.statistics_navigation_week_date_pattern)
                )
                application.getString(
                    R.string.statistics_navigation_week_range_format,
                    weekStart.format(formatter),
                    weekEnd.format(formatter)
                )
            }
            TimeSegment.MONTH -> {
                // Year and month are passed as integers, so the resource format decides how they
                // appear; March passes 3.
                application.getString(
                    R.string.statistics_navigation_month_format,
                    state.currentYearMonth.year,
                    state.currentYearMonth.monthValue
                )
            }
            TimeSegment.YEAR -> {
                application.getString(
                    R.string.statistics_navigation_year_format,
                    state.currentYear
                )
            }
        }
        // Only the label field changes; the state is read again here, so the period just written
        // is kept.
        _uiState.value = _uiState.value.copy(navigationLabel = label)
    }

    /**
     * Both ends are inclusive and come from the selected segment's anchor only; the other anchors
     * are ignored.
     */
    fun getDateRange(): Pair<LocalDate, LocalDate> {
        val currentState = _uiState.value
        val segment = currentState.selectedSegment
        val startDate: LocalDate
        val endDate: LocalDate

        when (segment) {
            TimeSegment.WEEK -> {
                startDate = currentState.currentWeekStart
                endDate = startDate.plusDays(6)
            }
            TimeSegment.MONTH -> {
                val yearMonth = currentState.currentYearMonth
                startDate = yearMonth.atDay(1)
                // atEndOfMonth follows the month's length, so February ends on the 28th, or the
                // 29th in a leap year.
                endDate = yearMonth.atEndOfMonth()
            }
            TimeSegment.YEAR -> {
                val year = currentState.currentYear
                startDate = LocalDate.of(year, 1, 1)
                // A calendar year runs from January 1 through December 31.
                endDate = LocalDate.of(year, 12, 31)
            }
        }
        return Pair(startDate, endDate)
    }
}
