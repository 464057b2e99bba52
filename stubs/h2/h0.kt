// Binds the decompiled name h2.h0 to Compose's TextStyle; h0(...) is its default-args constructor.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias h0 = TextStyle

/**
 * TextStyle(color, fontSize, ...) with the default-args mask: bit 0 color, bit 1 fontSize. The call sites pass
 * only these two (mask 16777212); the other slots take their defaults.
 */
fun h0(color: Long, fontSize: Long, fontWeight: FontWeight?, p3: Long, p4: Int, p5: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
    )

/** spanStyle */
val TextStyle.a get() = toSpanStyle()
