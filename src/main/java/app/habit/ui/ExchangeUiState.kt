package app.habit.ui

/**
 * Equality and copy cover all five fields, with rewards compared by List.equals.
 */
data class ExchangeUiState(
    val rewards: List<*>,
    val isLoading: Boolean,
    val isProcessing: Boolean,
    val messageResId: Int?,
    val messageArgInt: Int?
)
