// Binds the decompiled name t2.i to ui-unit's IntSize (a = width, b = height).
package t2

import androidx.compose.ui.unit.IntSize

typealias i = IntSize

val IntSize.a: Int get() = width
val IntSize.b: Int get() = height
