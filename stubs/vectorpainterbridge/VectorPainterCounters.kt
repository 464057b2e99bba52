// Extensions on ui's VectorPainter: invalidateCountState = its invalidateCount state, drawCount = its drawCount (both private: by reflection).
package vectorpainterbridge

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.VectorPainter


private fun field(name: String) = VectorPainter::class.java.getDeclaredField(name).apply { isAccessible = true }

val VectorPainter.invalidateCountState: MutableIntState get() = field("invalidateCount\$delegate").get(this) as MutableIntState

val VectorPainter.drawCount: Int get() = field("drawCount").getInt(this)
