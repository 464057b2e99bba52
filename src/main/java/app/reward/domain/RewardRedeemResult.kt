package app.reward.domain

/** Outcome of redeeming a reward inside the database transaction. */
enum class RewardRedeemResult {
    SUCCESS,
    INSUFFICIENT_BALANCE,
    REWARD_NOT_FOUND
}
