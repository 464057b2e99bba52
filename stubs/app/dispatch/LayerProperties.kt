// Stand-in for SwitchLambda's layer properties (branches 9, 18, 23: ui's ReusableGraphicsLayerScope seen through its setters and changed flags).
package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density

interface LayerProperties : Density {
    var changedFlags: Int
    var currentScaleX: Float
    var currentScaleY: Float
    fun getAlpha(): Float
    fun setAlpha(value: Float)
    fun setShadowElevation(value: Float)
    fun setShape(value: Shape)
    fun setClip(value: Boolean)
    fun setAmbientShadowColor(value: Color)
    fun setSpotShadowColor(value: Color)
    fun setRotationZ(value: Float)
    fun setTranslationX(value: Float)
    fun setTranslationY(value: Float)
    fun setCameraDistance(value: Float)
}
