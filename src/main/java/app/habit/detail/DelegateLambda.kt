/*
 * Packs one of three composable calls into a single lambda class, chosen by kind, with the call's
 * arguments kept in the untyped fields modifier and onClick. Each public constructor fixes kind
 * and the order in which it fills the fields, and invoke casts them back to the types that
 * constructor received.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.habit.dialog.DialogAnchor
import app.habit.ui.ConfirmDialog
import androidx.compose.ui.text.style.ResolvedTextDirection

class DelegateLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val modifier: Any?,
    val onClick: Any?,
) : @Composable () -> Unit {

    constructor(modifier: Modifier, onClick: () -> Boolean, flag: Boolean) : this(0, flag, modifier, onClick)

    constructor(flag: Boolean, anchor: DialogAnchor, modifier: Modifier) : this(2, flag, modifier, anchor)

    /**
     * For kind 1 the direction is stored in modifier and the selection manager in onClick, so here
     * the field names do not describe their contents.
     */
    constructor(flag: Boolean, direction: ResolvedTextDirection, state: TextFieldSelectionManager) : this(1, flag, direction, state)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // The casts match only for instances made through the public constructors; any kind other
        // than 0 or 1 falls to ConfirmDialog, which the anchor constructor's kind 2 relies on.
        when (kind) {
            0 -> SelectionHandleIcon(modifier as Modifier, onClick as () -> Boolean, flag)
            1 -> TextFieldSelectionHandle(flag, modifier as ResolvedTextDirection, onClick as TextFieldSelectionManager)
            else -> ConfirmDialog(flag, onClick as DialogAnchor, modifier as Modifier)
        }
    }
}
