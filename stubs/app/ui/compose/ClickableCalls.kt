// ClickableCalls: calls into ClickableKt (clickable, with its default-args masks).
package app.ui.compose

import androidx.compose.foundation.*

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableCalls {
    /** clickable(enabled, onClickLabel, onClick); mask bit 0 defaults enabled (true), bit 1 onClickLabel (null). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) as called (onClickLabel is not
     * passed); mask bit 2 defaults enabled (true), bits 3 and 4 onClickLabel and role (null).
     */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            interactionSource, indication,
            enabled = if (mask and 4 != 0) true else enabled,
            role = if (mask and 16 != 0) null else role,
            onClick = onClick,
        )
}
