// Extensions on material3's ColorScheme: cachedCheckboxColors and cachedOutlinedButtonColors are its internal cached checkbox and outlined-button colours.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material3bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme


/** defaultCheckboxColorsCached */
var ColorScheme.cachedCheckboxColors: CheckboxColors?
    get() = defaultCheckboxColorsCached
    set(value) { defaultCheckboxColorsCached = value }

/** defaultOutlinedButtonColorsCached */
var ColorScheme.cachedOutlinedButtonColors: ButtonColors?
    get() = defaultOutlinedButtonColorsCached
    set(value) { defaultOutlinedButtonColorsCached = value }
