// Binds the decompiled name h2.g0_2 to Compose's TextRange; e/d take a packed range to its start/end, b(packed) = collapsed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h2

import androidx.compose.ui.text.TextRange

typealias g0_2 = TextRange

fun TextRange.Companion.e(packed: Long): Int = TextRange(packed).start

fun TextRange.Companion.d(packed: Long): Int = TextRange(packed).end

val TextRange.Companion.b: Long get() = TextRange.Zero.packedValue

fun TextRange.Companion.b(packed: Long): Boolean = TextRange(packed).collapsed
