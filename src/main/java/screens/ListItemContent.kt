package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.habit.ui.DailyItemsContent
import app.habit.ui.HabitActions
import app.habit.ui.HabitItem
import java.time.LocalDate

/**
 * The home list's item content (ScreenBuilderLambda's items): the row at the index is DailyItemsContent of [items] on
 * [date], [isToday] enabling its check button, with the check-in and undo labels, the check-in, the pending-undo state
 * and the row click.
 */
class ListItemContent(
    private val items: List<*>,
    private val date: LocalDate?,
    private val isToday: Boolean,
    private val startLabel: String?,
    private val endLabel: String?,
    private val actions: HabitActions?,
    private val editingState: MutableState<Any?>?,
    private val onItemClick: ((Any?) -> Any?)?
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            with(scope) {
                DailyItemsContent(
                    index, items as List<HabitItem>, date!!, isToday, startLabel!!, endLabel!!, actions!!, editingState!!
                ) { onItemClick?.invoke(it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
