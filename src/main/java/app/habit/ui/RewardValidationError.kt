package app.habit.ui

/** Why a reward form was refused (ValidateRewardLambda reports the first one found). */
enum class RewardValidationError { ICON_REQUIRED, NAME_REQUIRED, NAME_TOO_LONG, COST_REQUIRED }
