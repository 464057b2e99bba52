// Binds the decompiled name s2.h_2 to Compose's TextDecoration.Companion (c = Underline).
package s2

import androidx.compose.ui.text.style.TextDecoration

object h_2 {
    @JvmField
    val c: TextDecoration = TextDecoration.Underline
}
