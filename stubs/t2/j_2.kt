// Binds the decompiled name t2.j_2 (box-impl) to Compose's IntSize: the IntSize of a packed value (width high, height low).
package t2

import androidx.compose.ui.unit.IntSize

fun j_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
