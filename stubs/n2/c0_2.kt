// Binds the decompiled name n2.c0_2 to ui's TextInputServiceAndroid (a_3 = view).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package n2

import android.view.View
import androidx.compose.ui.text.input.TextInputServiceAndroid

typealias c0_2 = TextInputServiceAndroid

val TextInputServiceAndroid.a_3: View get() = view
