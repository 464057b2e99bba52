// Binds the decompiled name m2.k_2 to Compose's FontWeight.Companion constants.
package m2

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val f: FontWeight = FontWeight.Normal
    @JvmField val g: FontWeight = FontWeight.Medium
    @JvmField val h: FontWeight = FontWeight.Bold
    @JvmField val i: FontWeight = FontWeight.SemiBold
}
