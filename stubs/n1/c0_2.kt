// Binds the decompiled name n1.c0_2 to ui's VectorKt (a = DefaultFillType).
package n1

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object c0_2 {
    @JvmStatic
    val a: PathFillType = DefaultFillType
}
