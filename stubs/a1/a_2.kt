// Binds the decompiled name a1.a_2 to Compose UI's ComposedModifierKt (c = materializeModifier).
package a1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
