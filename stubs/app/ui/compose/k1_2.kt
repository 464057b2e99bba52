// Binds the decompiled name app.ui.compose.k1_2 (CoreTextField.kt's facade, misplaced) to the text field's root box: e = CoreTextFieldRootBox (private), a Box around foundation's ContextMenuArea (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object k1_2 {
    /** CoreTextFieldRootBox(modifier, manager, content): Box(modifier, propagateMinConstraints = true) { ContextMenuArea(manager, content) } */
    @JvmStatic
    fun e(modifier: Modifier, manager: TextFieldSelectionManager, content: ComposableLambda, composer: Composer, changed: Int) {
        val inner: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
        val box: @Composable () -> Unit = {
            Box(modifier, propagateMinConstraints = true) {
                ContextMenuArea(manager, inner)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}
