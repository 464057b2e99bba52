// Extension on ui's SubcomposeMeasureScope: subcompose with the content as a compiled composable lambda.
package placementbridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope

@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)
