// Binds the decompiled name f2.h_2 to ui's SemanticsActions keys (i SetText, m InsertTextAtCursor, h SetSelection, n OnImeAction, b OnClick, c OnLongClick, o CopyText, p CutText, q PasteText).
package f2

import androidx.compose.ui.semantics.SemanticsActions

object h_2 {
    @JvmField val i = SemanticsActions.SetText
    @JvmField val m = SemanticsActions.InsertTextAtCursor
    @JvmField val h = SemanticsActions.SetSelection
    @JvmField val n = SemanticsActions.OnImeAction
    @JvmField val b = SemanticsActions.OnClick
    @JvmField val c = SemanticsActions.OnLongClick
    @JvmField val o = SemanticsActions.CopyText
    @JvmField val p = SemanticsActions.CutText
    @JvmField val q = SemanticsActions.PasteText
}
