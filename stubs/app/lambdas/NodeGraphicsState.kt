// Stand-in for the graphics state a GraphicsStateNode makes: graphicsContext = the owner's GraphicsContext, reset() runs before it is set.
package app.lambdas

import androidx.compose.ui.graphics.GraphicsContext

class NodeGraphicsState {
    @JvmField
    var graphicsContext: GraphicsContext? = null

    fun reset() {}
}
