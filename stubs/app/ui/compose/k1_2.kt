// Binds the decompiled name k1_2 (app.ui.compose; R8 merge of foundation's CoreTextFieldKt and BasicText): a = BasicText(AnnotatedString ...), h = SelectionToolbarAndHandles.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object k1_2 {
    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent). */
    @JvmStatic
    fun a(
        text: AnnotatedString?, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        composer: Composer, changed: Int,
    ) {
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
    fun h(manager: TextFieldSelectionManager?, show: Boolean, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt")
            .getDeclaredMethod(
                "SelectionToolbarAndHandles", TextFieldSelectionManager::class.java, Boolean::class.javaPrimitiveType,
                Composer::class.java, Int::class.javaPrimitiveType,
            )
            .apply { isAccessible = true }
            .invoke(null, manager, show, composer, changed)
    }
}
