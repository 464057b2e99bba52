// Binds the decompiled name o3.f (merged facade) to TextUnitKt (A(n) = n.sp as the packed Long).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o3

import androidx.compose.ui.unit.sp

object f {
    @JvmStatic
    fun A(value: Int): Long = value.sp.packedValue
}
