// Stand-in: Compose UI's Measurable as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) and ComposableLambda kind 0 (reached by no job) use it: d(constraints) = measure, giving a placeable of width a and height c (a Placeable that places nothing).
package app.ui.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

open class MeasurableStandIn {
    class Placed(@JvmField val a: Int, @JvmField val c: Int) : Placeable() {
        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified
    }

    fun d(constraints: Long): Placed = Placed(0, 0)
}
