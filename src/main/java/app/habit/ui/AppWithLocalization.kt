package app.habit.ui

import runtimebridge.*
import androidx.compose.runtime.Composer

/**
 * The app's root content, run with the composer at hand: the activity's whole screen goes through
 * it. Its texts are the app's resources (res/values), so it adds nothing around content but the
 * restart group, and SavedListLambda (kind 0) composes it again with the same content.
 */
fun AppWithLocalization(content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1107446470)
    var dirty = changed
    if ((changed and 0xe) == 0) {
        dirty = dirty or (if (comp.changedInstance(content)) 4 else 2)
    }
    if ((dirty and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        content.invoke(comp, 0)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        @Suppress("UNCHECKED_CAST")
        scope.updateScope = SavedListLambda(content, changed) as (androidx.compose.runtime.Composer, Int) -> Unit
    }
}
