// Extensions under decompiled member names on ui's VectorPainter: g = its invalidateCount state, j = its drawCount (both private: by reflection).
package vectorpainterbridge

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.VectorPainter


private fun field(name: String) = VectorPainter::class.java.getDeclaredField(name).apply { isAccessible = true }

val VectorPainter.g: MutableIntState get() = field("invalidateCount\$delegate").get(this) as MutableIntState

val VectorPainter.j: Int get() = field("drawCount").getInt(this)
