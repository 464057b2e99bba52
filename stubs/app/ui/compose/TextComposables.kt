// Binds the invented name TextComposables (app.ui.compose) to foundation's BasicText(String ...): textContent is its restartable call with the default-args mask.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.ui.compose

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object TextComposables {
    /** defaults: bit 1 modifier, 2 style, 3 overflow, 4 softWrap, 5 maxLines, 6 minLines take BasicText's defaults. */
    @JvmStatic
    fun textContent(
        text: String?, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, composer: Composer?, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            BasicText(
                text!!,
                if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 4 != 0) TextStyle.Default else style ?: TextStyle.Default,
                overflow = if (defaults and 8 != 0) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (defaults and 16 != 0) true else softWrap,
                maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 64 != 0) 1 else minLines,
            )
        }
        (content as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
