// Binds the invented name TextInputState (app.ui.compose) to foundation's internal LegacyTextFieldState (hasFocus() = hasFocus).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState

typealias TextInputState = LegacyTextFieldState

fun LegacyTextFieldState.hasFocus(): Boolean = hasFocus
