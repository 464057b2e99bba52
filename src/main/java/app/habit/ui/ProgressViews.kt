package app.habit.ui

import androidx.compose.runtime.Composer
import graphics.IconImage
import uikit.UiModifier

/**
 * Stand-in for the app composables called by this name. ProgressEntry is the one ListContentLambda's
 * kind 2 restarts: its body is not in the decompiled source and nothing creates that kind, so it
 * composes nothing.
 */
object ProgressViews {
    fun ProgressEntry(text: String, onAction: Function0<*>, style: EntryStyle, modifier: UiModifier, icon: IconImage,
                      composer: Composer, changed: Int) {
    }
}
