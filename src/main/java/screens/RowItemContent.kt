/*
 * Draws one avatar of the picker row as a round tappable box holding the avatar's emoji. The row's
 * content calls invoke with an index into items, and the id found at that index is compared with
 * state's value to tint the selected avatar. Tapping writes that id into state. The write
 * recomposes every item, so the new avatar is marked and the old one is cleared.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.ui.Avatars
import app.habit.ui.lightGrayColor
import kotlin.jvm.internal.Lambda

/**
 * A lazy-row item of the child sheet: kind 1 is one avatar of the picker (SettingsScreenLambda kind 2, through
 * StateSetterLambda kind 17), marked while state holds its id; a tap stores the id.
 */
class RowItemContent(
    private val items: List<*>,
    private val state: MutableState<Any?>?,
    private val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // index arrives untyped and is converted through Number. Each entry of items must be a
        // String id, or the cast throws.
        val id = items[(index as Number).toInt()] as String
        // state must be non-null. The background reads it during composition and the click writes
        // it, so that selection follows the latest tap.
        val content: @Composable () -> Unit = {
            Box(
                modifier = Modifier.size(36.dp).clip(CircleShape)
                    .background(if (id == state!!.value) lightGrayColor.copy(alpha = 0.2f) else Color.Transparent)
                    .clickable { state!!.value = id },
                contentAlignment = Alignment.Center,
            ) {
                Text(Avatars.emojiFor(id), fontSize = 20.sp)
            }
        }
        // Runs the composable lambda directly as a function of the Composer and a changed mask of
        // 0, inside the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        // The Function4 signature needs a result, so Unit is returned.
        return Unit
    }
}
