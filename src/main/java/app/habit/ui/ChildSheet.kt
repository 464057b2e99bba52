package app.habit.ui

import com.pritedor.android.data.model.ChildProfile

/**
 * The settings' child sheet as ScreenContentLambda's kind 2 uses it: the sheet state holds a ChildEdit
 * while a child is edited, and hidden once the edit is saved.
 */
sealed interface ChildSheet {
    object Hidden : ChildSheet

    companion object {
        @JvmField val hidden: ChildSheet = Hidden
    }
}

/** The child the sheet edits. */
class ChildEdit(val child: ChildProfile) : ChildSheet
