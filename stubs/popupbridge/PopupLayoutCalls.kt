// Extension on Compose UI's internal PopupLayout: updateParameters that keeps the test tag as it is.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package popupbridge

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

@Suppress("UNCHECKED_CAST")
fun PopupLayout.updateParameters(onDismissRequest: (() -> Any?)?, properties: PopupProperties?, layoutDirection: LayoutDirection?) =
    updateParameters(onDismissRequest as (() -> Unit)?, properties!!, testTag, layoutDirection!!)
