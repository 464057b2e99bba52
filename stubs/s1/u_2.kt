// Binds the decompiled name s1.u_2 to ui's PointerInputChange (c = position, packed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s1

import androidx.compose.ui.input.pointer.PointerInputChange

typealias u_2 = PointerInputChange

val PointerInputChange.c: Long get() = position.packedValue
