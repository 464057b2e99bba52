@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pritedor.android.data.model.ChildProfile
import app.ui.compose.*

class ChildProfileLambda(private val profile: ChildProfile, private val enabled: Boolean, private val selected: Boolean, private val onAction: ProfileCallbackLambda, private val callback: () -> Unit, private val modifier: () -> Any?, changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags sent to ChildCard are always updateChangedFlags(9), whatever p2 or changed
        // hold.
        val p2 = updateChangedFlags(9)
        ChildCard(profile, enabled, selected, onAction, callback, modifier, p1, p2)
    }
}
