/*
 * Runs one of several two-argument bodies chosen by kind. Every kind except 4 takes arg1 as the
 * Composer and passes the three stored values, cast to the types that kind expects, to one
 * composable with a fixed changed value. Kind 4 instead takes two strings and drives the settings
 * and habit-list view models. Two constructors take kind explicitly; the other two fix kind 3 for
 * a month calendar and kind 7 for an Android view, and reorder their arguments into first, second
 * and third. A value of the wrong type for its kind fails with ClassCastException only when invoke
 * runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose

import app.habit.ui.BackEvent
import app.habit.ui.CalendarKt
import app.habit.ui.DayInfo
import app.habit.ui.HabitItem
import app.habit.ui.HabitItemState
import app.habit.ui.HabitListKt
import app.habit.ui.HeaderStyle
import app.ui.compose.CoreTextFieldCalls
import com.pritedor.android.ui.HabitListViewModel
import com.pritedor.android.ui.SettingsViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import runtimebridge.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.UriHandler

/** Several merged two-argument lambdas; [kind] selects which body runs. */
class TwoArgDispatchLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * The fields are untyped; the types they must hold depend on kind, as the casts in invoke
     * show.
     */
    val kind: Int; val first: Any?; val second: Any?; val third: Any?
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(2) {
        this.kind = kind; this.first = first; this.second = second; this.third = third
    }
    /**
     * unused is not stored, so this constructor builds the same object as the four-argument one.
     */
    constructor(first: Any?, second: Any?, third: Any?, unused: Int, kind: Int) : super(2) {
        this.kind = kind; this.first = first; this.second = second; this.third = third
    }
    /**
     * modifier and flags are dropped; kind 3 calls MonthCalendar with month, map and color only.
     */
    constructor(month: YearMonth?, map: LinkedHashMap<*, *>?, modifier: Modifier?, color: androidx.compose.ui.graphics.Color?, flags: Int) : super(2) {
        this.kind = 3; this.first = month; this.second = map; this.third = color
    }
    /**
     * factory goes to second and modifier to first, the order in which kind 7 reads them back for
     * AndroidView. flags is dropped.
     */
    constructor(factory: Function1<*, *>?, modifier: Modifier?, update: Function1<*, *>?, flags: Int) : super(2) {
        this.kind = 7; this.second = factory; this.first = modifier; this.third = update
    }
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            8 -> {
                val composer = arg1 as Composer
                // When the low two bits of arg2 equal 2 and the composer is skipping, the group is skipped and
                // nothing is emitted.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the fallback branch, this casts first to AndroidComposeView and
                    // passes 0 instead of an updateChangedFlags result.
                    compositionlocalsbridge.CommonCompositionLocals.provideCommonCompositionLocals(first as AndroidComposeView, second as UriHandler, third as Function2<*, *, *>, composer, 0)
                }
                return Unit
            }
            7 -> {
                val composer = arg1 as Composer
                // The changed value is a constant, so flags given to the constructor never reach
                // AndroidView.
                app.ui.compose.AndroidViewCalls.AndroidView(second as Function1<*, *>, first as Modifier, third as Function1<*, *>,
                        composer, runtimebridge.RuntimeCalls.updateChangedFlags(49))
                return Unit
            }
            6 -> {
                val composer = arg1 as Composer
                HabitListKt.HabitHeader(first as String, second as Function0<*>, third as HeaderStyle, composer, runtimebridge.RuntimeCalls.updateChangedFlags(49))
                return Unit
            }
            5 -> {
                val composer = arg1 as Composer
                HabitListKt.HabitHistory(first as Map<*, *>, second as LocalDate, third as LocalDate, composer, runtimebridge.RuntimeCalls.updateChangedFlags(585))
                return Unit
            }
            4 -> {
                // Here arg1 and arg2 are the new child's nickname and avatar, not a composer.
                // addChild runs first, then the state is set to BackEvent.instance, then refresh()
                // is called.
                val nickname: String = arg1 as String
                val avatar: String = arg2 as String
                (first as SettingsViewModel).addChild(nickname, avatar)
                (third as MutableState<Any?>).value = BackEvent.instance
                (second as HabitListViewModel).refresh()
                return Unit
            }
            3 -> {
                val composer = arg1 as Composer
                // As in the other composable branches, the changed value is fixed and does not
                // depend on the caller.
                CalendarKt.MonthCalendar(first as YearMonth, second as LinkedHashMap<*, *>, third as androidx.compose.ui.graphics.Color, composer,
                        runtimebridge.RuntimeCalls.updateChangedFlags(3145))
                return Unit
            }
            0 -> {
                val composer = arg1 as Composer
                CoreTextFieldCalls.CoreTextFieldRootBox(first as Modifier, second as androidx.compose.foundation.text.selection.TextFieldSelectionManager, third as androidx.compose.runtime.internal.ComposableLambda, composer, runtimebridge.RuntimeCalls.updateChangedFlags(385))
                return Unit
            }
            2 -> {
                val composer = arg1 as Composer
                mergedfacades.AlphaDayStatusCalls.dateStripCell(first as LocalDate, second as Function0<*>, third as DayInfo, composer, runtimebridge.RuntimeCalls.updateChangedFlags(57))
                return Unit
            }
            1 -> {
                val composer = arg1 as Composer
                mergedfacades.SharedUiCalls.habitItemCard(first as HabitItem, second as HabitItemState, third as Function0<*>, composer, runtimebridge.RuntimeCalls.updateChangedFlags(385))
                return Unit
            }
            else -> {
                // Every kind not listed above ends here, including kinds above 8. It shares the
                // callee with kind 8, but first is cast to Owner.
                val composer = arg1 as Composer
                compositionlocalsbridge.CommonCompositionLocals.provideCommonCompositionLocals(first as Owner, second as UriHandler, third as Function2<*, *, *>, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
