// Binds textinputbridge.InternalTextInputService to ui's TextInputServiceAndroid (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package textinputbridge

import androidx.compose.ui.text.input.TextInputServiceAndroid

typealias InternalTextInputService = TextInputServiceAndroid
