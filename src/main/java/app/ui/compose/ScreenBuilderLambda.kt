/*
 * Builds one of two things depending on mode. Mode 0 fills a SemanticsPropertyReceiver with the
 * accessibility properties and actions of an editable text field, and any other mode adds a column
 * of items to a LazyListScope. Each constructor field has one meaning per mode, given by the two
 * halves of its name. Mode 0 also uses managerOrState as the selection manager and focusOrCallback
 * as the focus node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.*
import lazylistbridge.*
import textinputbridge.*
import app.habit.ui.HabitActions
import screens.ItemLambdas
import screens.ListItemContent
import screens.ListItemLambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope

class ScreenBuilderLambda(
    val textOrItems: Any?,
    val valueOrDate: Any?,
    val enabled: Boolean,
    val imeOptionsOrTitle: Any?,
    val stateOrSubtitle: Any?,
    val mappingOrActions: Any?,
    val managerOrState: Any?,
    val focusOrCallback: Any?,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        when (mode) {
            // Registers semantics properties and actions on the receiver
            0 -> {
                // Mode 0 expects textOrItems as TransformedText, valueOrDate as TextFieldValue,
                // imeOptionsOrTitle as ImeOptions, stateOrSubtitle as LegacyTextFieldState and
                // mappingOrActions as OffsetMapping. Any other type throws ClassCastException.
                val receiver = item as SemanticsPropertyReceiver
                val selectionManager = managerOrState as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                val textState = stateOrSubtitle as LegacyTextFieldState
                val editableText = (textOrItems as TransformedText).text
                // The exposed text is the transformed text, while the selection range comes from
                // the untransformed TextFieldValue.
                SemanticsProperties.EditableText.setIn(receiver, editableText)
                val textValue = valueOrDate as androidx.compose.ui.text.input.TextFieldValue
                val selection = textValue.packedSelection
                SemanticsProperties.TextSelectionRange.setIn(receiver, androidx.compose.ui.text.TextRange(selection))
                // A disabled field gets the Disabled flag and IsEditable false. The selection,
                // IME, click and long-click actions are still registered below.
                if (!enabled) {
                    (receiver as SemanticsConfiguration).setUnchecked(SemanticsProperties.Disabled, Unit)
                }
                SemanticsProperties.IsEditable.setIn(receiver, enabled)
                SemanticsCalls.getTextLayoutResult(receiver, TextFieldSemanticsLambda(textState, 2))
                // SetText and InsertTextAtCursor are added only for an enabled field.
                if (enabled) {
                    val setTextAction = TextFieldSemanticsLambda(textState, receiver)
                    val actionConfig = receiver as SemanticsConfiguration
                    actionConfig.setUnchecked(SemanticsActions.SetText, AccessibilityAction(null, setTextAction))
                    val editAction = TextEditLambda(enabled, textState, receiver, textValue)
                    actionConfig.setUnchecked(SemanticsActions.InsertTextAtCursor, AccessibilityAction(null, editAction))
                }
                // The selection action is always registered and receives the enabled flag itself.
                val selectionAction = SetSelectionLambda(
                    mappingOrActions as OffsetMapping,
                    enabled,
                    textValue,
                    selectionManager,
                    textState
                )
                val config = receiver as SemanticsConfiguration
                config.setUnchecked(SemanticsActions.SetSelection, AccessibilityAction(null, selectionAction))
                val imeOptions = imeOptionsOrTitle as androidx.compose.ui.text.input.ImeOptions
                val imeAction = imeOptions.imeAction
                val imeActionLambda = TextFieldActionLambda(2, textState, imeOptions)
                config.setUnchecked(SemanticsProperties.ImeAction, imeAction)
                config.setUnchecked(SemanticsActions.OnImeAction, AccessibilityAction(null, imeActionLambda))
                // A click goes through TextFieldActionLambda mode 3 with the focus node, and the
                // IME action goes through mode 2 with the ImeOptions.
                val clickLambda = TextFieldActionLambda(3, textState, focusOrCallback as androidx.compose.ui.focus.FocusTargetNode)
                config.setUnchecked(SemanticsActions.OnClick, AccessibilityAction(null, clickLambda))
                config.setUnchecked(SemanticsActions.OnLongClick, AccessibilityAction(null, SelectionManagerLambda(selectionManager, 1)))
                // Two more selection-manager actions are added only when PackedTextRanges.collapsed reports false
                // for the selection. The second of them also needs the field to be enabled.
                if (!PackedTextRanges.collapsed(selection)) {
                    config.setUnchecked(SemanticsActions.CopyText, AccessibilityAction(null, SelectionManagerLambda(selectionManager, 2)))
                    if (enabled) {
                        config.setUnchecked(SemanticsActions.CutText, AccessibilityAction(null, SelectionManagerLambda(selectionManager, 3)))
                    }
                }
                // Paste needs only an enabled field, not a selection, and uses
                // SelectionManagerLambda mode 0. Long-click, copy and cut use modes 1, 2 and 3.
                if (enabled) {
                    config.setUnchecked(SemanticsActions.PasteText, AccessibilityAction(null, SelectionManagerLambda(selectionManager, 0)))
                }
                return Unit
            }
            else -> {
                // In list mode items must be a List, and every other field may be null. Date,
                // title, subtitle, actions, state and callback are captured in one ListItemContent
                // shared by every item.
                val scope = item as LazyListScope
                val items = textOrItems as List<*>
                val keyLambda = ItemLambdas.columnKey
                val date = valueOrDate as LocalDate?
                val title = imeOptionsOrTitle as String?
                val subtitle = stateOrSubtitle as String?
                val actions = mappingOrActions as HabitActions?
                val state = managerOrState as MutableState<Any?>?
                val callback = focusOrCallback as ((Any?) -> Any?)?
                val contentTypeLambda = ItemLambdas.columnContentType
                val size = items.size
                // Keys are supplied only when ItemLambdas.columnKey is non-null. The content type
                // factory is always built, from the same item list.
                val keyFactory = if (keyLambda != null) ListItemLambda(keyLambda, items, 1) else null
                val contentTypeFactory = ListItemLambda(contentTypeLambda, items, 2)
                val content = ListItemContent(items, date, enabled, title, subtitle, actions, state, callback)
                // One item slot is created per list element, so an empty list adds nothing.
                scope.items(size, keyFactory, contentTypeFactory, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
        }
    }

}
