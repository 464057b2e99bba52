package app.habit.ui

/** The reward dialog state RewardUpdateLambda resets after an edit: Idle (no sheet); EditEvent opens the edit sheet. */
abstract class RewardState : RewardDialogEvent() {
    object Idle : RewardState()
}

/** The reward dialog state under the name ExchangeSectionContent and ExchangeListContent give it. */
typealias RewardDialogState = RewardState
