// Binds the decompiled name androidx.compose.foundation.c_2 to ClickableKt (c = clickable with its default-args mask).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object c_2 {
    /** clickable(enabled, onClickLabel, onClick); mask bit 0 defaults enabled (true), bit 1 onClickLabel (null). */
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
