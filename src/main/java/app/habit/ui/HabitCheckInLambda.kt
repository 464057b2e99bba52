package app.habit.ui

import android.view.SoundEffectConstants
import android.view.View

/**
 * The habit list's check-in callback that StateUpdateAction calls: the click sound while sound is
 * on, then the screen's onCheckIn with the tapped item.
 */
class HabitCheckInLambda(
    private val view: View,
    private val soundEnabled: Boolean,
    private val onCheckIn: (HabitListItemUi) -> Unit,
) : (HabitListItemUi) -> Unit {
    override fun invoke(item: HabitListItemUi) {
        if (soundEnabled) view.playSoundEffect(SoundEffectConstants.CLICK)
        onCheckIn(item)
    }
}
