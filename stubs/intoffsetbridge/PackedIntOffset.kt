// Binds intoffsetbridge.PackedIntOffset to ui-unit's IntOffset, built from its packed value (x in the high 32 bits, y in the low).
package intoffsetbridge

import androidx.compose.ui.unit.IntOffset

fun PackedIntOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

/** IntOffset's static bridges: plus of two packed offsets. */
object PackedIntOffset {
    @JvmStatic
    fun plus(a: Long, b: Long): IntOffset = PackedIntOffset(a) + PackedIntOffset(b)
}
