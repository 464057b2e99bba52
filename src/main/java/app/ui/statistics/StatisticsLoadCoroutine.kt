/*
 * Loads habit and reward statistics for one id over the view model's date range into its UI state.
 * Both lists are fetched in turn, then stored with loading and error cleared; any other failure
 * sets an error string resource instead.
 */
package app.ui.statistics

import com.pritedor.android.R
import kotlinx.coroutines.CancellationException

internal suspend fun com.pritedor.android.ui.statistics.StatisticsViewModel.loadStatistics(
    mode: Int,
    id: Long,
) {
    // Mode 0 marks the state as loading before fetching; other modes reload silently.
    if (mode == 0) {
        _uiState.value = _uiState.value.copy(
            isLoading = true,
        )
    }
    try {
        val dateRange =
            getDateRange()
        // Start and end of the range, both inclusive.
        val startDate =
            dateRange.first
        val endDate =
            dateRange.second
        val habitStats =
            repository.getHabitStats(
                id,
                startDate,
                endDate,
            )
        val rewardStats =
            repository.getRewardStats(
                id,
                startDate,
                endDate,
            )
        // A single copy sets both lists together, so observers see them along with the cleared
        // loading flag.
        _uiState.value = _uiState.value.copy(
            habitStats =
                habitStats,
            rewardStats =
                rewardStats,
            isLoading = false,
            errorResId = null,
        )
    } catch (e: CancellationException) {
        // Rethrown so cancellation stops the coroutine rather than being shown as a load error.
        throw e
    } catch (e: Exception) {
        FailureLog.logger.info()
        // The earlier stats are kept; only the loading flag and the error change.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            errorResId = R.string.statistics_load_failed,
        )
    }
}
