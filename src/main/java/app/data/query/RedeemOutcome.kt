/*
 * Results of redeemReward; REWARD_NOT_FOUND also covers a missing child profile.
 */
package app.data.query

enum class RedeemOutcome {
    SUCCESS,
    INSUFFICIENT_BALANCE,
    REWARD_NOT_FOUND
}
