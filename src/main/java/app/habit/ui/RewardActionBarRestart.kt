/*
 * Holds RewardActionBar's arguments so the Compose runtime can recompose the bar by calling this
 * object with a new Composer.
 */
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes RewardActionBar (kind 4). */
class RewardActionBarRestart(
    private val onUndoRecentRedemption: () -> Unit,
    private val onEdit: DetailCallback,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the stored changed flags before passing them through
        // updateChangedFlags.
        RewardActionBar(onUndoRecentRedemption, onEdit, modifier, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}
