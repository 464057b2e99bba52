// Binds the invented name showLabel (app.habit.ui2) to foundation's internal SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize packed, modifier).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.habit.ui2

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize

@Composable
fun showLabel(
    offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
    minTouchTargetSize: Long, modifier: Modifier,
) = SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, DpSize(minTouchTargetSize), modifier)
