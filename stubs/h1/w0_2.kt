// Binds the decompiled name h1.w0_2 to Compose's SolidColor (colour as packed Long).
package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun w0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
