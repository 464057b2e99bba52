// Binds the decompiled name t2.h_2 to ui-unit's IntOffset, built from its packed value (x in the high 32 bits, y in the low).
package t2

import androidx.compose.ui.unit.IntOffset

fun h_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

/** IntOffset's static bridges: d = plus of two packed offsets. */
object h_2 {
    @JvmStatic
    fun d(a: Long, b: Long): IntOffset = h_2(a) + h_2(b)
}
