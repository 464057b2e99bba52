/*
 * Wraps one ChildCard call as a (Composer, Int) -> Unit, keeping all of ChildCard's arguments as
 * fields so the card can be drawn again later with a new composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pritedor.android.data.model.ChildProfile
import app.ui.compose.*

class ChildProfileLambda(private val profile: ChildProfile, private val enabled: Boolean, private val selected: Boolean, private val onAction: ProfileCallbackLambda, private val callback: () -> Unit, private val modifier: () -> Any?, changed: Int) : (Composer, Int) -> Unit {
    // Neither force nor the constructor's changed argument is read; only the stored fields and the
    // composer reach ChildCard.
    override fun invoke(composer: Composer, force: Int) {
        // The flags sent to ChildCard are always updateChangedFlags(9), whatever force or changed
        // hold.
        ChildCard(profile, enabled, selected, onAction, callback, modifier, composer, updateChangedFlags(9))
    }
}
