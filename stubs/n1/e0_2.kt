// Binds the decompiled name n1.e0_2 to ui's VectorPainter; g = its invalidateCount state, j = its drawCount (both private: by reflection).
package n1

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.VectorPainter

typealias e0_2 = VectorPainter

private fun field(name: String) = VectorPainter::class.java.getDeclaredField(name).apply { isAccessible = true }

val VectorPainter.g: MutableIntState get() = field("invalidateCount\$delegate").get(this) as MutableIntState

val VectorPainter.j: Int get() = field("drawCount").getInt(this)
