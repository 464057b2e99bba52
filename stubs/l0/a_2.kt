// Binds the decompiled name l0.a_2 to material3's ButtonColors (colours as packed Long; a = copy).
package l0

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

typealias a_2 = ButtonColors

fun a_2(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()),
        Color(disabledContent.toULong()))

/** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
fun ButtonColors.a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()),
        Color(disabledContent.toULong()))
