// Binds the decompiled name w1.a1_2 to ui's SubcomposeMeasureScope (A = subcompose).
package w1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope

typealias a1_2 = SubcomposeMeasureScope

@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.A(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)
