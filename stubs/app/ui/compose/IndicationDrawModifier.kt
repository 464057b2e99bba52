// Stand-in for foundation's private IndicationModifier: a draw modifier that draws an IndicationInstance over the content.
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.ui.compose

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class IndicationDrawModifier(private val indicationInstance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(indicationInstance) { drawIndication() }
    }
}
