// Binds drawscopebridge.DrawLineCalls to Compose's DrawScope drawing functions (drawLine = drawLine with a brush, the defaults as the mask asks).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package drawscopebridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawLineCalls {
    /** drawLine(brush, start, end, strokeWidth); the mask marks the cap and the rest as defaults. */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, unused: Float, mask: Int) {
        scope.drawLine(brush, androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end), strokeWidth)
    }
}
