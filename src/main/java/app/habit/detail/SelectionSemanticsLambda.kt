/*
 * Publishes selection-handle semantics: each run asks target for its current position and stores a
 * SelectionInfo under SelectionHandleInfoKey, tagged as start or end by atStart.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectionSemanticsLambda(
    val target: OffsetProvider,
    val atStart: Boolean,
    val bias: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(bridge: SemanticsPropertyReceiver) {
        // The position is read once so the stored offset and its specified flag agree.
        val position = target.provide()
        bridge[SelectionHandleInfoKey] = SelectionInfo(
            if (atStart) Handle.SelectionStart else Handle.SelectionEnd,
            position,
            if (bias) 1 else 3,
            position.isSpecified,
        )
    }
}
