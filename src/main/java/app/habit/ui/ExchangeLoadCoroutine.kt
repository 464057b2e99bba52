/*
 * Loads rewards into ExchangeViewModel's UI state. A call with a nonzero variant first sets
 * isLoading. It then runs a new instance with variant 0 on Dispatchers.IO to fetch the sorted
 * list. Finally it stores the list and clears isLoading.
 */
package app.habit.ui

import com.pritedor.android.data.model.Reward
import com.pritedor.android.ui.ExchangeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExchangeLoadCoroutine(
    private val defaultValueProvider: ExchangeViewModel,
    private val currentTimeProvider: Long,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {
    // Variant 0 fetches the rewards; any other variant loads them into the UI state.
    public override suspend fun invoke(p1: CoroutineScope): Any? {
        return when (variant) {
            0 -> defaultValueProvider.getRewardsUseCase.repository.listSortedRewards(currentTimeProvider)
            else -> {
                // Each update copies the current state, so all fields other than isLoading and
                // rewards keep their values.
                defaultValueProvider._uiState.value =
                    defaultValueProvider._uiState.value.copy(isLoading = true)
                val rewards = withContext(
                    Dispatchers.IO,
                    ExchangeLoadCoroutine(defaultValueProvider, currentTimeProvider, 0)
                ) as List<Reward>
                defaultValueProvider._uiState.value =
                    defaultValueProvider._uiState.value.copy(rewards = rewards, isLoading = false)
                Unit
            }
        }
    }
}
