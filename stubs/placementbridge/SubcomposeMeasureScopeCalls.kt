// Extensions under decompiled member names on ui's SubcomposeMeasureScope (A = subcompose).
package placementbridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope

@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.A(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)
