// Binds material3bridge.PackedButtonColors to material3's ButtonColors (colours as packed Long; copy = copy).
package material3bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

typealias PackedButtonColors = ButtonColors

/**
 * Each Long is taken as a Color's packed value bits, not as an ARGB number.
 */
fun PackedButtonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()),
        Color(disabledContent.toULong()))

/** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
fun ButtonColors.copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()),
        Color(disabledContent.toULong()))
