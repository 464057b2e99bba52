/*
 * Renders a label with a text composable chosen by variant: 0 to 5 each map to one style, 3 being
 * a cost badge, and any other value falls back to paragraph text.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.reward.ui.BulletItem as RewardBulletItem
import app.reward.ui.DetailText
import app.reward.ui.NoteText
import app.habit.ui2.BulletText as BulletItem
import app.habit.ui2.ParagraphText as PlainBodyText
import app.habit.ui2.NumberedText as SubtitleText

class PreviewSwitchLambda(
    private val label: String,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> RewardBulletItem(label)
            1 -> DetailText(label)
            2 -> NoteText(label)
            // CostBadge is passed the current composer and a zero argument explicitly.
            3 -> CostBadge(label, currentComposer, 0)
            4 -> BulletItem(label)
            5 -> SubtitleText(label)
            else -> PlainBodyText(label)
        }
    }
}
