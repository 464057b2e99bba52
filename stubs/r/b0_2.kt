// Binds the decompiled name r.b0_2 to animation-core's EasingKt (b = LinearEasing).
package r

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object b0_2 {
    @JvmField
    val b: Easing = LinearEasing
}
