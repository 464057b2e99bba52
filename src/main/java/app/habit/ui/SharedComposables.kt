package app.habit.ui

import androidx.compose.runtime.Composer
import com.pritedor.android.data.model.ChildProfile

/**
 * The app composables called by this name. ChildCard forwards to the top-level ChildCard. MessageDialog is the one ListContentLambda's
 * kind 1 restarts: its body is not in the decompiled source and nothing creates that kind, so it
 * composes nothing.
 */
object SharedComposables {
    /** ChildProfileItemLambda's call: the top-level ChildCard. */
    fun ChildCard(child: ChildProfile, isCurrent: Boolean, editMode: Boolean, onClick: ProfileCallbackLambda, onLongPress: Function0<*>,
                  onDelete: () -> Any?, composer: Composer, changed: Int) {
        app.habit.ui.ChildCard(child, isCurrent, editMode, onClick, onLongPress, onDelete, composer, changed)
    }

    fun MessageDialog(title: String, message: String, label: String, onAction: Function0<*>, content: Function2<*, *, *>,
                      composer: Composer, changed: Int) {
    }
}
