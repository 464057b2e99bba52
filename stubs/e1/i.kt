// Stand-in for e1.i, the graphics state e1.b_2 makes: b = the owner's GraphicsContext, c() = its reset before b is set.
package e1

import androidx.compose.ui.graphics.GraphicsContext

class i {
    @JvmField
    var b: GraphicsContext? = null

    fun c() {}
}
