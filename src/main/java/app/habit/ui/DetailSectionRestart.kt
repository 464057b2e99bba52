/*
 * One restart block serves two composables: kind picks which one, and the untyped fields are cast
 * back to that composable's parameter types.
 */
package app.habit.ui

import androidx.compose.runtime.Composer
import java.time.LocalDate

/** Restart blocks told apart by kind: 5 recomposes WeeklyProgressSection, 6 DeleteChildDialog. */
class DetailSectionRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Only 5 selects the weekly section; every other kind takes the dialog branch.
        if (kind == 5) {
            WeeklyProgressSection(first as Map<LocalDate, Int>, second as LocalDate?, third as LocalDate?, composer,
                runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
        } else {
            DeleteChildDialog(first as String, second as () -> Unit, third as ConfirmAction, composer,
                runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
        }
    }
}
