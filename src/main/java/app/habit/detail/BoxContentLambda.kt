/*
 * Draws a selection handle icon, either inside a Row held to a minimum size taken from
 * packedOffset or directly with the caller's modifier. In both branches the icon's Boolean
 * callback is a ResultLambda over offsetProvider, remembered per provider so it is rebuilt only
 * when the provider changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BoxContentLambda(
    val packedOffset: Long,
    val fillContent: Boolean,
    val modifier: Modifier,
    val offsetProvider: OffsetProvider,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // 9205357640488583168 is the packed value of an unspecified size
        if (packedOffset != 9205357640488583168L) {
            // The high 32 bits carry the width's float bits and the low 32 bits the height's; each
            // is read back with Float.fromBits and used as dp.
            val width = Float.fromBits((packedOffset shr 32).toInt()).dp
            val height = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt()).dp
            // fillContent pushes the icon to the Row's end; otherwise it sits at the start.
            val arrangement = if (fillContent) Arrangement.End else Arrangement.Start

            Row(
                modifier = modifier.requiredSizeIn(minWidth = width, minHeight = height),
                horizontalArrangement = arrangement,
            ) {
                // The icon gets a bare Modifier here because the caller's modifier already sizes
                // the Row.
                SelectionHandleIcon(Modifier, remember(offsetProvider) { ResultLambda(offsetProvider, 0) }, fillContent)
            }
        } else {
            SelectionHandleIcon(modifier, remember(offsetProvider) { ResultLambda(offsetProvider, 1) }, fillContent)
        }
    }
}
