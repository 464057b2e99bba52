package com.pritedor.android.ui

/** Result of a redemption for the shop: a message resource and, on success, the new balance. */
sealed class RewardResult {
    data class Success(val message: Int, val balance: Int) : RewardResult()

    /** [arg] is the message's format argument, if it has one. */
    data class Error(val message: Int, val arg: Int? = null) : RewardResult()
}
