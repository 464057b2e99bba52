package app.habit.ui

import androidx.compose.runtime.Composer

/**
 * Stand-in for the app composables called by this name. MessageDialog is the one ListContentLambda's
 * kind 1 restarts: its body is not in the decompiled source and nothing creates that kind, so it
 * composes nothing.
 */
object SharedComposables {
    fun MessageDialog(title: String, message: String, label: String, onAction: Function0<*>, content: Function2<*, *, *>,
                      composer: Composer, changed: Int) {
    }
}
