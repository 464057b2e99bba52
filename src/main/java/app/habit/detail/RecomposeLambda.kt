/*
 * Calls SelectionHandle from a lambda object whose fields are fixed at construction, so each
 * composition of one instance draws the handle with the same provider, direction, crossing flag,
 * touch-target size and modifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize

/**
 * Holds SelectionHandle's arguments so the call can be replayed as a composable lambda.
 */
class RecomposeLambda(
    val offsetProvider: OffsetProvider,
    val isStartHandle: Boolean,
    val direction: ResolvedTextDirection,
    val handlesCrossed: Boolean,
    val minTouchTargetSize: Long,
    val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // minTouchTargetSize is kept as a Long and rebuilt with DpSize's packed constructor on
        // every call, so callers must pass a packed DpSize.
        SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, DpSize(minTouchTargetSize), modifier)
    }
}
