// Binds the decompiled name g1.d_2 to ui-geometry's Rect (a/b/c/d = left/top/right/bottom, e = Zero).
package g1

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
val Rect.Companion.e: Rect get() = Rect.Zero
