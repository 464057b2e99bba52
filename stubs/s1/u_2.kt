// Binds the decompiled name s1.u_2 to Compose's PointerInputChange (a = consume, c = position packed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package s1

import androidx.compose.ui.input.pointer.PointerInputChange

typealias u_2 = PointerInputChange

fun PointerInputChange.a() = consume()

/** The position, packed (as the merged drag branches read it). */
val PointerInputChange.c: Long get() = position.packedValue
