// Binds the decompiled name s1.u_2 to Compose's PointerInputChange (a = consume).
package s1

import androidx.compose.ui.input.pointer.PointerInputChange

typealias u_2 = PointerInputChange

fun PointerInputChange.a() = consume()
