/*
 * Builds a one-line stepper. The label takes the free width, then come a minus button, the value
 * text and a plus button. The buttons report the next value through onChange, and this function
 * never changes value itself. The caller must pass the new value back in to see it shown.
 * Composition runs inside a restart group so that Compose can rerun this function on its own with
 * the same arguments.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.ui.HabitEditorLambda
import app.habit.ui.dividerColor
import app.habit.ui.outlineColor
import app.habit.ui.primaryColor

/**
 * The habit sheet's stepper: a label, then "prefix value unit" between − and + that keep value within
 * 1..max; color (a packed Color) tints − and +. HabitEditorLambda restarts it.
 */
fun HabitEditor(
    label: String,
    prefix: String,
    value: Int,
    unit: String,
    max: Int,
    onChange: (Int) -> Unit,
    color: Long,
    composer: Composer,
    changed: Int,
) {
    // The group opened here must be closed by endRestartGroup below, after the content is emitted.
    val restartComposer = composer.startRestartGroup(-1420468551)
    val content: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f), color = outlineColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // For example, with value 3, a tap reports 2. With value 1 the tap does nothing, so
            // the value never goes below 1.
            StepButton("−", "$label −", color) { if (value > 1) onChange(value - 1) }
            Spacer(Modifier.width(8.dp))
            // With prefix "x", value 2 and unit "times", this shows "x 2 times".
            Text("$prefix $value $unit", color = primaryColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            // With max 7 and value 7 the tap does nothing. A value passed in above max can only be
            // lowered.
            StepButton("+", "$label +", color) { if (value < max) onChange(value + 1) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(restartComposer, 0)
    // endRestartGroup returns a scope only when it can be recomposed. The registered lambda holds
    // the same arguments plus changed, so a rerun rebuilds this exact stepper.
    restartComposer.endRestartGroup()?.updateScope(HabitEditorLambda(label, prefix, value, unit, max, onChange, color, changed))
}

@Composable
private fun StepButton(text: String, description: String, color: Long, onClick: () -> Unit) {
    // The content description, for example "Days −", makes each button findable by accessibility
    // and by tests.
    Box(
        modifier = Modifier.size(32.dp).clip(CircleShape).background(dividerColor)
            .clickable(onClick = onClick).semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        // color holds a packed Color value, which is converted back through its unsigned bits.
        Text(text, color = Color(color.toULong()), fontWeight = FontWeight.Bold)
    }
}
