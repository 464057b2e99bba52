/*
 * Wraps one deferred composable call in an object that is later invoked with a Composer. The
 * variant field selects which of four functions receives the three untyped argument slots and the
 * int slot, and each slot is cast back to the type that function needs. The two secondary
 * constructors fill the slots in their own order for the date strip and lazy item cases. Variants
 * 0 and 3 can only be built through the primary constructor. The changed argument of invoke is not
 * used; the stored flags are forwarded instead.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.habit.ui

import java.time.LocalDate
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.internal.ComposableLambda
import app.habit.detail.LazyItemProviderStandIn

@Suppress("UNCHECKED_CAST")
class CapturedLambda(
    val firstArg: Any?,
    val intArg: Int,
    val secondArg: Any?,
    val thirdArg: Any?,
    val flags: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * onClick is stored in firstArg and date in secondArg, the reverse of the parameter order;
     * branch 1 of invoke reads them back from those slots.
     */
    constructor(date: LocalDate, index: Int, onClick: () -> Unit, stripState: DateStripState, changed: Int) :
        this(onClick, index, date, stripState, changed, 1)

    /**
     * key goes to secondArg and value to thirdArg, and branch 2 forwards them as key, index,
     * value.
     */
    constructor(itemProvider: LazyItemProviderStandIn, key: Any?, index: Int, value: Any?, changed: Int) :
        this(itemProvider, index, key, value, changed, 2)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The casts only run when invoke runs, so a slot of the wrong type fails there
                // with ClassCastException; for the generic Map, it fails at first use.
                val habitsByDate = this.firstArg as Map<LocalDate, Int>
                val weekStart = this.secondArg as LocalDate
                val today = this.thirdArg as LocalDate
                // Every branch sets the lowest bit of flags before passing it on.
                WeeklyPerformance(habitsByDate, intArg, weekStart, today, composer, runtimebridge.RuntimeCalls.updateChangedFlags(flags or 1))
            }
            1 -> {
                val date = this.secondArg as LocalDate
                val onClick = this.firstArg as () -> Unit
                val stripState = this.thirdArg as DateStripState
                DateStrip(date, intArg, onClick, stripState, composer, runtimebridge.RuntimeCalls.updateChangedFlags(flags or 1))
            }
            2 -> {
                val itemProvider = this.firstArg as LazyItemProviderStandIn
                lazylayoutbridge.LazyItemContentCalls.skippableItem(itemProvider, secondArg, intArg, thirdArg, composer, runtimebridge.RuntimeCalls.updateChangedFlags(flags or 1))
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here, for example 3, with secondArg read
                // as the pinned item list and thirdArg as the content lambda.
                val pinnedItems = this.secondArg as LazyLayoutPinnedItemList
                val content = this.thirdArg as ComposableLambda
                lazylayoutbridge.LazyItemContentCalls.lazyLayoutPinnableItem(firstArg, intArg, pinnedItems, content, composer, runtimebridge.RuntimeCalls.updateChangedFlags(flags or 1))
            }
        }
    }
}
