package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.habit.ui.RewardActionBar

/** Recomposes RewardActionBar (kind 4). */
class x2_2(
    private val onUndoRecentRedemption: () -> Unit,
    private val onEdit: m_2,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        RewardActionBar(onUndoRecentRedemption, onEdit, modifier, composer, o0.d_2.R(changed or 1))
    }
}
