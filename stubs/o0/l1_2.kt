// Binds the decompiled name o0.l1_2 to compose-runtime's MutableState (getValue = value).
package o0

import androidx.compose.runtime.MutableState

typealias l1_2 = MutableState<Any?>

fun <T> MutableState<T>.getValue(): T = value
