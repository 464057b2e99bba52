package app.habit.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.ui.compose.ComposeFunction0

/** One week/month/year segment of TimeSegmentSelector on its own (SelectorLambda's restart): SegmentButton in a row. */
@Composable
fun TimeSegmentButton(label: String, enabled: Boolean, onClick: ComposeFunction0) {
    Row {
        SegmentButton(label, enabled) { onClick() }
    }
}
