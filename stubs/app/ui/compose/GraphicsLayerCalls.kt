// GraphicsLayerCalls: calls into GraphicsLayerModifierKt (graphicsLayer default-args bridge, as called: rotationZ only).
package app.ui.compose

import androidx.compose.ui.graphics.*

import androidx.compose.ui.Modifier

object GraphicsLayerCalls {
    /** graphicsLayer(scaleX, scaleY, alpha, translationX, rotationZ, shape, clip); mask bit 8 gives rotationZ its default. */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, rotationZ: Float,
          shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(rotationZ = if (mask and 256 != 0) 0f else rotationZ)
}
