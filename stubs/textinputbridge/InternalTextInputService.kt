// Binds textinputbridge.InternalTextInputService to ui's TextInputServiceAndroid (a_3 = view).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package textinputbridge

import android.view.View
import androidx.compose.ui.text.input.TextInputServiceAndroid

typealias InternalTextInputService = TextInputServiceAndroid

val TextInputServiceAndroid.a_3: View get() = view
