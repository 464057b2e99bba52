// Stand-in for a ui node that keeps a lazily made graphics state; the real node class is not identified.
package app.lambdas

import androidx.compose.ui.Modifier

abstract class GraphicsStateNode : Modifier.Node() {
    @JvmField
    var graphicsState: NodeGraphicsState? = null
}
