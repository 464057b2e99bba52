// Stand-in: Compose UI's Measurable as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) and ComposableLambda kind 0 (reached by no job) use it: measure(constraints) gives a Placeable of size 0 that places nothing.
package app.ui.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

open class MeasurableStandIn {
    class Placed : Placeable() {
        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified
    }

    fun measure(constraints: Long): Placed = Placed()
}
