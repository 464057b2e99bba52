/*
 * Results of refundRedemption; REDEMPTION_NOT_FOUND also covers a missing reward.
 */
package app.data.query

enum class RefundOutcome {
    SUCCESS,
    ALREADY_REFUNDED,
    REDEMPTION_NOT_FOUND
}
