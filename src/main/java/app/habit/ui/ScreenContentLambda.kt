/*
 * Bundles the arguments of one of eight branches into a single two-argument lambda, with the
 * branch chosen by kind. Every kind except 2 treats the first invoke argument as a Composer and
 * makes one composable call with the four stored slots. Kind 2 instead takes a nickname and an
 * avatar string, saves the edited child through the SettingsViewModel, hides the sheet and
 * refreshes the habit list. The first two constructors fix kind at 1 and 2, and the third takes
 * kind from its caller. The recompose helper runs a composable lambda with a given Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.pritedor.android.ui.HabitListViewModel
import com.pritedor.android.ui.SettingsViewModel
import components.CommonViews
import controls.TapArea
import controls.TapStyle
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier

class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(model: HabitListViewModel, action: Function0<*>, secondAction: Function0<*>, callback: Function1<*, *>, flags: Int) : super(2) {
        // The flags argument of this constructor and of the third one is not stored anywhere.
        kind = 1
        first = model
        second = action
        third = secondAction
        fourth = callback
    }

    /**
     * The SettingsViewModel goes into second and the ChildEdit into first, which is the order in
     * which kind 2 reads them back.
     */
    constructor(model: SettingsViewModel, edit: ChildEdit, model1: HabitListViewModel, state: MutableState<*>) : super(2) {
        kind = 2
        second = model
        first = edit
        third = model1
        fourth = state
    }

    /**
     * value0 lands in second and value1 in first, so for kinds 0 and 3 to 7 the first argument
     * given here is the one read from second.
     */
    constructor(value0: Any?, value1: Any?, value2: Any?, value3: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        second = value0
        first = value1
        third = value2
        fourth = value3
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Kind 0 passes a fixed flags value; no kind reads the changed flags given as the
                // second invoke argument.
                CommonViews.Panel(second as Function0<*>, first as PanelState, third as PanelStyle, fourth as Function4<*, *, *, *, *>, composer, updateChangedFlags(7))
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                // HabitListContent goes through recompose so that it runs with the Composer passed
                // to invoke. second is cast to a non-null function, while third and fourth may be
                // null.
                recompose(composer) { HabitListContent(first as HabitListViewModel, second as () -> Unit, third as (() -> Unit)?, fourth as ((HabitListItemUi) -> Unit)?) }
                Unit
            }
            2 -> {
                // Here both invoke arguments are strings. The child is updated first, then the
                // sheet state is set to ChildSheet.hidden, then the habit list is refreshed.
                val nickname = p1 as String
                val avatar = p2 as String
                (second as SettingsViewModel).updateChild((first as ChildEdit).child.copy(nickname = nickname, avatar = avatar))
                (fourth as MutableState<Any?>).value = ChildSheet.hidden
                (third as HabitListViewModel).refresh()
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                // The month comes from second and the date-keyed map from first; either of the two
                // trailing dates may be null.
                MonthlyProgressSection(second as YearMonth, first as Map<LocalDate, Int>, third as LocalDate?, fourth as LocalDate?, composer, updateChangedFlags(4681))
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                SettingsScreenKt.SettingsScreen(second as Function0<*>, first as Function0<*>, third as Function0<*>, fourth as Function1<*, *>, composer, updateChangedFlags(28081))
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                // StatCard is the only call here that takes an extra 0 after its flags argument.
                StatCard(second as String, first as String, third as Long, fourth as Modifier, composer, updateChangedFlags(1), 0)
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                ThemeBox.Apply(second as ColorScheme, first as Shapes, third as Typography, fourth as Function2<*, *, *>, composer, updateChangedFlags(3073))
                Unit
            }
            else -> {
                val composer = p1 as Composer
                TapArea.Render(second as Function0<*>, first as Modifier, third as TapStyle, fourth as Function2<*, *, *>, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}

/**
 * Runs [content] with the restart's composer: a composable lambda is at run time a (Composer, Int) -> Unit.
 * The source-level composable takes its composer implicitly, so the saved changed flags are not passed on.
 */
@Suppress("UNCHECKED_CAST")
private fun recompose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
