// Compose's TextRange on its packed value: start, end, collapsed, and zero = TextRange.Zero packed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.ui.text.TextRange

object PackedTextRanges {
    @JvmStatic
    fun start(packed: Long): Int = TextRange(packed).start

    @JvmStatic
    fun end(packed: Long): Int = TextRange(packed).end

    @JvmStatic
    val zero: Long get() = TextRange.Zero.packedValue

    @JvmStatic
    fun collapsed(packed: Long): Boolean = TextRange(packed).collapsed
}
