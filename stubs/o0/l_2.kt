// Binds the decompiled name o0.l_2 to Compose's Composer.Companion (a = Composer.Empty).
package o0

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
