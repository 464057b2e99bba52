// Binds the decompiled name v.i to foundation's MutableInteractionSource; i() creates one.
package v

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias i = MutableInteractionSource

fun i(): MutableInteractionSource = MutableInteractionSource()
