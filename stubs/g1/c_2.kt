// Binds the decompiled name g1.c_2 to ui-geometry's Offset (a = packedValue; c_2(packed) boxes a packed value; g = plus on packed values).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g1

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/** Boxes a packed offset. */
fun c_2(packed: Long): Offset = Offset(packed)

val Offset.a: Long get() = packedValue

/** Offset plus on packed values. */
fun Offset.Companion.g(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
