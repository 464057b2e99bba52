// Extensions on material3's ColorScheme: M and L are its cached checkbox and outlined-button colours.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material3bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme


/** defaultCheckboxColorsCached */
var ColorScheme.M: CheckboxColors?
    get() = defaultCheckboxColorsCached
    set(value) { defaultCheckboxColorsCached = value }

/** defaultOutlinedButtonColorsCached */
var ColorScheme.L: ButtonColors?
    get() = defaultOutlinedButtonColorsCached
    set(value) { defaultOutlinedButtonColorsCached = value }
