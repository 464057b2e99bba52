package com.pritedor.android.domain.model

/**
 * Result types for redeem operation.
 */
sealed class RedeemResult {
    data object Success : RedeemResult()
    /**
     * Separate from Error so callers can report a shortfall distinctly.
     */
    data object InsufficientBalance : RedeemResult()
    data class Error(val message: String) : RedeemResult()
}
