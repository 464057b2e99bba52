// Binds the decompiled name t2.c_2 to Compose's Density(density, fontScale); a is its density.
package t2

import androidx.compose.ui.unit.Density

fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)

val Density.a: Float get() = density
