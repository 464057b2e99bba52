/*
 * Draws one row of a lazy list of child profiles. invoke receives the item scope, the row index,
 * the Composer and the changed flags, looks up items[index] and draws a ChildCard for it. The card
 * is marked current when its id equals profile's id. Its tap handler is a BoundAction wrapping
 * onSelect, kept in the composition and rebuilt only when onSelect is a different instance.
 */
package app.habit.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.pritedor.android.data.model.ChildProfile
import kotlin.jvm.internal.Lambda
import lambdas.BoundAction
import textinput.CapturingLambda

class ChildProfileItemLambda(
    val items: List<ChildProfile>,
    val profile: ChildProfile?,
    val selected: Boolean,
    val onSelect: ChildListHandler,
    val onClick: Function1<*, *>,
    val state: MutableState<*>) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        val flags = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Skip when neither the scope nor the index changed
        if (((if ((changed and 48) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags) and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index has to lie within items; a stale index after the list shrinks would throw
            // here.
            val child: ChildProfile = items[index]
            val current = this.profile
            // A null profile means no row is shown as current.
            val isCurrent = current != null && current.id == child.id
            val selected = this.selected
            val action = ProfileActionLambda(0, onClick, child, selected)
            composer.startReplaceGroup(-688207265)
            val handler = onSelect
            val handlerChanged = composer.changedInstance(handler)
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, so the first composition
            // always builds the BoundAction.
            if (handlerChanged || remembered == Composer.Empty) {
                remembered = BoundAction(21, handler)
                composer.updateRememberedValue(remembered)
            }
            val onTap = remembered as Function0<*>
            composer.endReplaceGroup()
            SharedComposables.ChildCard(child, isCurrent, selected, action, onTap, CapturingLambda(23, child, state), composer, 8)
        }
        return Unit
    }
}
