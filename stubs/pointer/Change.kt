// Binds the invented name pointer.Change to Compose's PointerInputChange (uptime = uptimeMillis).
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange

typealias Change = PointerInputChange

val PointerInputChange.uptime: Long get() = uptimeMillis
