// Binds the decompiled name j1.e_2 to Compose's DrawScope drawing functions (t = drawLine with a brush, the defaults as the mask asks).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package j1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

object e_2 {
    /** drawLine(brush, start, end, strokeWidth); the mask marks the cap and the rest as defaults. */
    @JvmStatic
    fun t(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, unused: Float, mask: Int) {
        scope.drawLine(brush, androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end), strokeWidth)
    }
}
