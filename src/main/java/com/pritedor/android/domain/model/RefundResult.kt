package com.pritedor.android.domain.model

/**
 * Result types for refund operation (reverse redemption).
 */
sealed class RefundResult {
    data object Success : RefundResult()
    /**
     * Tells a repeated refund apart from having nothing to reverse.
     */
    data object AlreadyRefunded : RefundResult()
    data object NoRefundableRedemption : RefundResult()
    data class Error(val message: String) : RefundResult()
}
