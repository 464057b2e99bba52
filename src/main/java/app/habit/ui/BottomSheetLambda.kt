/*
 * Lays out a sheet body as a sequence of SheetFields calls: an IconField, a NameField, two
 * NumberStepper rows and an EnergyField, with 32-unit gaps between them and a 16-unit gap at the
 * end. invoke gets the Composer as its second argument and the changed flags as its third, and
 * never reads the first argument. Each field receives one captured value together with the
 * callback that reports edits to it.
 */
package app.habit.ui

import app.ui.compose.SizeCalls
import androidx.compose.runtime.Composer
import com.pritedor.android.R
import components.SheetFields
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class BottomSheetLambda(
    val title: String,
    val unitState: (String) -> Unit,
    val subtitle: String,
    val onDecrement: Function1<*, *>,
    val goal: Int,
    val onIncrement: Function1<*, *>,
    val total: Long,
    val times: Int,
    val onTimes: Function1<*, *>,
    val note: String,
    val onNote: Function1<*, *>) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When this test passes and the composer is skipping, none of the fields is emitted on
        // this pass and the group is skipped as a whole.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SheetFields.IconField(title, unitState, composer, 0)
            val gap = 32f
            val root = Modifier
            Spacing.Gap(SizeCalls.height(root, gap), composer)
            SheetFields.NameField(subtitle, onDecrement, composer, 0)
            Spacing.Gap(SizeCalls.height(root, gap), composer)
            // The first stepper shows goal, passes 7 where the second stepper passes 10, and
            // reports changes through onIncrement.
            SheetFields.NumberStepper(
                SheetFields.stringOf(composer, R.string.habit_sheet_type_label),
                SheetFields.stringOf(composer, R.string.habit_sheet_weekly_prefix),
                goal,
                SheetFields.stringOf(composer, R.string.statistics_day_unit),
                7,
                onIncrement,
                total,
                composer,
                12804096
            )
            Spacing.Gap(SizeCalls.height(root, gap), composer)
            // The second stepper follows the same shape with times and onTimes, so the two
            // steppers differ only in their labels, value, the number 10 and their callback.
            SheetFields.NumberStepper(
                SheetFields.stringOf(composer, R.string.habit_sheet_target_label),
                SheetFields.stringOf(composer, R.string.habit_sheet_daily_prefix),
                times,
                SheetFields.stringOf(composer, R.string.habit_sheet_times_unit),
                10,
                onTimes,
                total,
                composer,
                12804096
            )
            Spacing.Gap(SizeCalls.height(root, gap), composer)
            // total is also passed to the energy field, as it is to both steppers.
            SheetFields.EnergyField(note, onNote, total, composer, 384)
            // The closing gap is 16 rather than 32, so the sheet ends with half the spacing used
            // between fields.
            Spacing.Gap(SizeCalls.height(root, 16f), composer)
        }
        return Unit
    }
}
