// Binds the invented name SelectionInfo (app.habit.detail) to foundation's internal SelectionHandleInfo; the anchor comes as R8's unboxed enum (ordinal + 1: 1 Left, 2 Middle, 3 Right).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

fun SelectionInfo(handle: Handle, position: Offset, anchor: Int, visible: Boolean): SelectionHandleInfo =
    SelectionHandleInfo(handle, position, SelectionHandleAnchor.entries[anchor - 1], visible)
