// Binds the invented name uikit.ModifierBase to Compose's Modifier companion (the empty modifier chains start from).
package uikit

import androidx.compose.ui.Modifier

object ModifierBase {
    /** Modifier */
    @JvmField
    val root: Modifier = Modifier
}
