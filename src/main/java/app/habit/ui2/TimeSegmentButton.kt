@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui2

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable

/**
 * One week/month/year segment of TimeSegmentSelector (drawn through SelectorLambda, its restart): the
 * SegmentButton, placed straight into the selector's row, where it takes its third of the width.
 */
@Composable
fun TimeSegmentButton(label: String, enabled: Boolean, onClick: () -> Any?) {
    RowScopeInstance.SegmentButton(label, enabled) { onClick() }
}
