package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.cursor.CursorBlinkState

/** Focus state of the text field that cursorModifier draws a cursor for. */
class TextFieldFocusState(val hasFocus: Boolean)

/**
 * Smallest stand-in for the library's internal cursor drawing: without the field's text layout the
 * caret is a 2 dp bar at the field's start.
 */
fun ContentDrawScope.drawCursor(
    state: CursorBlinkState,
    offsetMapping: OffsetMapping,
    value: TextFieldValue,
    focus: TextFieldFocusState,
    brush: SolidColor,
) {
    if (state.visible && focus.hasFocus) {
        drawRect(brush, topLeft = Offset.Zero, size = Size(2.dp.toPx(), size.height))
    }
}
