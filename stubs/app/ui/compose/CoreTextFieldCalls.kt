// Binds the functions of foundation's CoreTextField.kt (with BasicText merged in): CoreTextFieldRootBox (private), a Box around foundation's ContextMenuArea (internal); BasicText(AnnotatedString ...); SelectionToolbarAndHandles (private, by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object CoreTextFieldCalls {
    /** CoreTextFieldRootBox(modifier, manager, content): Box(modifier, propagateMinConstraints = true) { ContextMenuArea(manager, content) } */
    @JvmStatic
    fun CoreTextFieldRootBox(modifier: Modifier, manager: TextFieldSelectionManager, content: ComposableLambda, composer: Composer, changed: Int) {
        val inner: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
        val box: @Composable () -> Unit = {
            Box(modifier, propagateMinConstraints = true) {
                ContextMenuArea(manager, inner)
            }
        }
        // changed is ignored and 0 is passed instead, unlike the library function, which uses the
        // flags it is given.
        @Suppress("UNCHECKED_CAST")
        (box as (Composer, Int) -> Unit)(composer, 0)
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent). */
    @JvmStatic
    fun BasicText(
        text: AnnotatedString?, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        composer: Composer, changed: Int,
    ) {
        // As above, changed is ignored; null text throws, and a null modifier, style or
        // inlineContent falls back to BasicText's defaults.
        val content: @Composable () -> Unit = {
            BasicText(
                text!!, modifier ?: Modifier, style ?: TextStyle.Default, onTextLayout, TextOverflow(overflow), softWrap,
                maxLines, minLines, (inlineContent ?: emptyMap<String, InlineTextContent>()) as Map<String, InlineTextContent>,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** SelectionToolbarAndHandles(manager, show) (private in CoreTextField.kt). */
    @JvmStatic
    fun SelectionToolbarAndHandles(manager: TextFieldSelectionManager?, show: Boolean, composer: Composer, changed: Int) {
        // Unlike a direct call, reflection wraps any exception the function throws in
        // InvocationTargetException.
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt")
            .getDeclaredMethod(
                "SelectionToolbarAndHandles", TextFieldSelectionManager::class.java, Boolean::class.javaPrimitiveType,
                Composer::class.java, Int::class.javaPrimitiveType,
            )
            .apply { isAccessible = true }
            .invoke(null, manager, show, composer, changed)
    }
}
