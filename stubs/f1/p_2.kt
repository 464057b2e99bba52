// Binds the decompiled name f1.p_2 to Compose UI's FocusTargetNode (a = requestFocus(focusDirection), internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package f1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.requestFocus

typealias p_2 = FocusTargetNode

fun FocusTargetNode.a(direction: FocusDirection): Boolean? = requestFocus(direction)
