// Binds the decompiled name a1.a_2 to Compose UI's ComposedModifierKt (c = materializeModifier).
package a1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    /** Modifier.then(element): a stand-in that keeps modifier (the element is SettingsScreenLambda, not a Modifier), as ComposableLambda kind 2 (reached by no job) calls it. */
    @JvmStatic
    fun a(modifier: Modifier, element: Any?): Modifier = modifier

    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
