/*
 * Immutable state: the reward list, loading and processing flags, and a nullable message id with a
 * nullable integer argument.
 */
package app.habit.ui

import com.pritedor.android.data.model.Reward

data class ExchangeUiState(
    val rewards: List<Reward>,
    val isLoading: Boolean,
    val isProcessing: Boolean,
    val messageResId: Int?,
    val messageArgInt: Int?
)
