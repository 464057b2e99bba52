// Binds the invented name textinput.InputState to foundation's internal LegacyTextFieldState (layout() = layoutResult).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package textinput

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy

typealias InputState = LegacyTextFieldState

fun LegacyTextFieldState.layout(): TextLayoutResultProxy? = layoutResult
