/*
 * Validates the reward form held in three MutableStates and submits it. Rules are checked in
 * order, and only the first failure is shown as an error toast, which stops the submit. A valid
 * form goes to the edit callback when editing with both a callback and a target; otherwise it goes
 * to the add callback with the trimmed name, icon and cost.
 */
package app.habit.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pritedor.android.R

class ValidateRewardLambda(val context: Context, val isEdit: Boolean, val onEditSubmit: ((Long, String, String, Int) -> Unit)?, val editTarget: EditingRewardData?, val onAddSubmit: (String, String, Int?) -> Unit, val nameState: MutableState<String>, val iconState: MutableState<String>, val costState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        val trimmedName = nameState.value.trim()
        val iconValue = iconState.value
        val costValue = costState.value.toIntOrNull()
        // Only the first failing rule is reported. For example, a blank icon and a blank name give
        // only the icon message.
        val error = when {
            iconValue.isNullOrBlank() -> RewardValidationError.ICON_REQUIRED
            trimmedName.isBlank() -> RewardValidationError.NAME_REQUIRED
            // Length is counted in code points, so a character stored as a surrogate pair counts
            // once. Thirteen letters fail, and twelve pass.
            trimmedName.codePointCount(0, trimmedName.length) > 12 -> RewardValidationError.NAME_TOO_LONG
            // Cost must parse as a positive Int. Values such as "0", "-5", "abc", an empty string
            // or a number beyond Int range all fail here.
            costValue == null || costValue <= 0 -> RewardValidationError.COST_REQUIRED
            else -> null
        }
        val msg = when (error) {
            RewardValidationError.ICON_REQUIRED -> context.getString(R.string.exchange_validation_icon_required)
            RewardValidationError.NAME_REQUIRED -> context.getString(R.string.exchange_validation_name_required)
            RewardValidationError.NAME_TOO_LONG -> context.getString(R.string.exchange_validation_name_too_long)
            RewardValidationError.COST_REQUIRED -> context.getString(R.string.exchange_validation_cost_required)
            else -> null
        }
        if (msg != null) {
            AppToasts.showToast(msg, ToastType.Error)
            return
        }
        // The cost is parsed again from the same state. The check above has already made sure it
        // parses.
        val cost = costState.value.toIntOrNull() ?: return
        // Editing without a callback or target falls back to the add path.
        if (isEdit && onEditSubmit != null && editTarget != null) {
            onEditSubmit(editTarget.rewardId, trimmedName, iconState.value, cost)
        } else {
            onAddSubmit(trimmedName, iconState.value, cost)
        }
    }
}
