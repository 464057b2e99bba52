package app.reward.domain

/** Outcome of refunding a redemption inside the database transaction. */
enum class RewardRefundResult {
    SUCCESS,
    ALREADY_REFUNDED,
    REDEMPTION_NOT_FOUND
}
