// Binds the decompiled name s.p_2 to foundation's BorderStroke (a = width, b = brush).
package s

import androidx.compose.foundation.BorderStroke

typealias p_2 = BorderStroke

val BorderStroke.a get() = width
val BorderStroke.b get() = brush
