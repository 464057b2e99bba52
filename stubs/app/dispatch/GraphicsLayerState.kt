// Stand-in for SwitchLambda branch 18's layer values (the values of ui's GraphicsLayerElement).
package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

interface GraphicsLayerState {
    val translationX: Float
    val translationY: Float
    val rotationZ: Float
    val alpha: Float
    val scaleX: Float
    val scaleY: Float
    val cameraDistance: Float
    val shape: Shape
    val clip: Boolean
    val ambientShadowColor: Color
    val spotShadowColor: Color
}
