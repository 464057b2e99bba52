// Binds the decompiled name s.s0_2 to a draw modifier that draws an IndicationInstance over the content (foundation's private IndicationModifier).
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package s

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class s0_2(private val indicationInstance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(indicationInstance) { drawIndication() }
    }
}
