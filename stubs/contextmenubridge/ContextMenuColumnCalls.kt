// Binds contextmenubridge.ContextMenuColumnCalls to foundation's ContextMenuUi_androidKt (contextMenuColumn = ContextMenuColumn(colors, content), internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package contextmenubridge

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ContextMenuColumnCalls {
    @JvmStatic
    fun contextMenuColumn(colors: Any, content: Any, composer: Composer, changed: Int) {
        // The changed flags are ignored; the wrapper always runs with 0.
        val column: @Composable () -> Unit = { ContextMenuColumn(colors as ContextMenuColors, content = content as @Composable ColumnScope.() -> Unit) }
        (column as (Composer, Int) -> Unit)(composer, 0)
    }
}
