/*
 * Renders the input fields for editing a habit: a row of emoji icons, a one-line name, a numeric
 * stepper and the energy value. Every field is controlled, so it shows only the value passed in
 * and reports each edit through its callback; the caller has to store the edit and recompose for
 * it to appear. All fields except NumberStepper compose through draw, which runs their content in
 * the caller's composition. NumberStepper hands its arguments straight to HabitEditor.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.ui.lightGrayColor
import com.pritedor.android.R
import widgets.HabitEditor

/**
 * The fields of the habit sheet (BottomSheetLambda lays them out): the icon row, the name, the
 * steppers and the energy a day. Each takes the caller's composer.
 */
object SheetFields {
    /** The icons a habit can take; the first is a new habit's. */
    @JvmField
    val icons = listOf("📚", "🏃", "🦷", "🛏️", "🥦", "🎹", "✏️", "🧹", "💧", "🧘")

    /** The row of icons; the chosen one is highlighted and a tap chooses another. */
    @JvmStatic
    fun IconField(icon: String, onIconChange: (String) -> Unit, composer: Composer, changed: Int) = draw(composer) {
        // LazyRow composes only the items on screen, so with ten 44dp icons spaced 8dp apart the
        // row scrolls sideways on narrow sheets.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A choice is highlighted only when it equals icon as a string, so an icon outside the
            // list highlights none. Tapping the current icon still calls onIconChange.
            items(icons) { choice ->
                Box(
                    modifier = Modifier.size(44.dp).clip(CircleShape)
                        .background(if (choice == icon) lightGrayColor.copy(alpha = 0.2f) else Color.Transparent)
                        .clickable { onIconChange(choice) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The 22sp emoji sits centred in the 44dp circle that is clipped and tinted
                    // above.
                    Text(choice, fontSize = 22.sp)
                }
            }
        }
    }

    /** The habit's name, one line. */
    @JvmStatic
    fun NameField(name: String, onNameChange: Function1<*, *>, composer: Composer, changed: Int) = draw(composer) {
        // The unchecked cast requires onNameChange to accept a String, because the text field
        // passes it the whole new text on every keystroke.
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            value = name,
            onValueChange = onNameChange as (String) -> Unit,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.habit_sheet_name_placeholder)) },
            singleLine = true,
        )
    }

    /** A stepper within 1..max (HabitEditor). */
    @JvmStatic
    fun NumberStepper(
        label: String, prefix: String, value: Int, unit: String, max: Int, onChange: Function1<*, *>, color: Long,
        composer: Composer, changed: Int,
    ) {
        // Unlike the fields that use draw, this passes the caller's changed mask on to
        // HabitEditor.
        @Suppress("UNCHECKED_CAST")
        HabitEditor(label, prefix, value, unit, max, onChange as (Int) -> Unit, color, composer, changed)
    }

    /** The energy a day as typed digits, framed in color while focused. */
    @JvmStatic
    fun EnergyField(energy: String, onEnergyChange: Function1<*, *>, color: Long, composer: Composer, changed: Int) = draw(composer) {
        // The number keyboard only picks the soft keyboard layout and does not filter input, so
        // any text can still reach onEnergyChange and the caller must parse it. The color is read
        // as Compose's packed ULong color value, so callers pass Color.value bits rather than an
        // ARGB int.
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            value = energy,
            onValueChange = onEnergyChange as (String) -> Unit,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.habit_sheet_energy_label)) },
            suffix = { Text(stringResource(R.string.habit_sheet_energy_unit)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(color.toULong())),
        )
    }

    /** stringResource(id) */
    @JvmStatic
    fun stringOf(composer: Composer, id: Int): String = mergedfacades.SharedUiCalls.stringResource(composer, id)

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
