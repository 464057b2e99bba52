// Binds the invented name SelectionInfoKey (app.habit.detail) to foundation's internal SelectionHandleInfoKey.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyKey

val SelectionInfoKey: SemanticsPropertyKey<SelectionHandleInfo> get() = SelectionHandleInfoKey
