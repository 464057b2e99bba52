// Binds material3bridge.CheckboxCalls to material3's CheckboxKt (checkbox = Checkbox).
@file:Suppress("UNCHECKED_CAST")

package material3bridge

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.material3.TriStateCheckbox

object CheckboxCalls {
    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors). This variant has no defaults mask: the decompiled
     * call passes null and false where modifier and enabled keep their defaults (Modifier, true).
     */
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, enabled: Boolean,
          colors: CheckboxColors, composer: Composer, changed: Int) {
        val onChange = onCheckedChange as ((Boolean) -> Unit)?
        val content: @Composable () -> Unit = { Checkbox(checked, onChange, modifier ?: Modifier, colors = colors) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** TriStateCheckbox(state, onClick, modifier, enabled, colors) */
    @JvmStatic
    fun triStateCheckbox(state: ToggleableState, onClick: (() -> Any?)?, modifier: Modifier, enabled: Boolean, colors: CheckboxColors,
          composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TriStateCheckbox(state, onClick?.let { { it(); Unit } }, modifier, enabled, colors)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
