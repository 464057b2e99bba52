/*
 * Packs the arguments of one of four composable calls into a single two-argument function so that
 * call can be run again later with a Composer. Each constructor fixes mode and spreads its
 * arguments over the generic slots first to fifth, with the Boolean always in second. invoke
 * switches on mode, casts the slots back to the types that constructor stored and forwards them
 * with a flags value. The Int given as invoke's second argument is read and dropped, so flags come
 * only from changed.
 */
package app.habit.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Restarts the composable selected by mode with the captured arguments
class ComposeCallLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for ChildSelectionScreen, 1 for TitleSubtitleRow, 2 for
     * triStateCheckbox and 3 for iconButton. invoke treats any value other than 0, 1 and 2 as 3.
     */
    @JvmField val mode: Int
    /**
     * first, third, fourth and fifth are untyped slots whose meaning depends on mode. If a
     * constructor's assignments change, the matching branch's casts must change with them.
     */
    @JvmField val first: Any?
    @JvmField val second: Boolean
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val changed: Int

    /**
     * Mode 1 constructor; its arguments fill first, second, third, fourth and fifth in order.
     */
    constructor(
        state: DetailCallback,
        enabled: Boolean,
        title: String,
        subtitle: String,
        modifier: Modifier,
        changed: Int
    ) : super(2) {
        mode = 1
        this.first = state
        this.second = enabled
        this.third = title
        this.fourth = subtitle
        this.fifth = modifier
        this.changed = changed
    }

    /**
     * The Composer comes from the first argument. The second is cast to Number, which throws if it
     * is not one, but its value is unused. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val list = first as List<*>
                val onClick = third as Function0<*>
                val onSelect = fourth as Function1<*, *>
                val onLongPress = fifth as Function1<*, *>
                // Mode 0 uses the fixed 393 for flags and passes changed as the selected index.
                // The other modes derive flags from changed or 1.
                mergedfacades.MixedLibraryCalls.ChildSelectionScreen(list, onClick, onSelect, onLongPress, second, changed, composer, runtimebridge.RuntimeCalls.updateChangedFlags(393))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val state = first as DetailCallback
                val title = third as String
                val subtitle = fourth as String
                val modifier = fifth as Modifier
                // changed or 1 sets the lowest bit; for example, 6 becomes 7 and an odd value
                // stays as it is.
                DetailComposables.TitleSubtitleRow(state, second, title, subtitle, modifier, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val toggle = first as ToggleableState
                val onClick = third as Function0<*>
                val modifier = fourth as Modifier
                val colors = fifth as material3bridge.PackedCheckboxColors
                material3bridge.CheckboxCalls.triStateCheckbox(toggle, onClick, modifier, second, colors, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                // Reached for mode 3, the only other value a constructor sets. Here first holds
                // the click handler and third the modifier.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val onClick = first as Function0<*>
                val modifier = third as Modifier
                val colors = fourth as IconButtonColors
                val content = fifth as ComposableLambda
                material3bridge.ButtonCalls.iconButton(onClick, modifier, second, colors, content, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }

    /**
     * Mode 2 constructor. The stored order differs from the parameter order: enabled goes to
     * second and colors to fifth, as branch 2 expects.
     */
    constructor(
        toggle: ToggleableState,
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: material3bridge.PackedCheckboxColors,
        changed: Int
    ) : super(2) {
        mode = 2
        this.first = toggle
        this.third = onClick
        this.fourth = modifier
        this.second = enabled
        this.fifth = colors
        this.changed = changed
    }

    /**
     * Mode 0 constructor. isEditMode fills second and is passed to ChildSelectionScreen right
     * after onLongPress.
     */
    constructor(
        list: List<*>,
        onClick: Function0<*>,
        onSelect: Function1<*, *>,
        onLongPress: Function1<*, *>,
        isEditMode: Boolean,
        selectedIndex: Int,
        flags: Int
    ) : super(2) {
        // flags is not stored. Only selectedIndex is kept, as changed.
        mode = 0
        this.first = list
        this.third = onClick
        this.fourth = onSelect
        this.fifth = onLongPress
        this.second = isEditMode
        this.changed = selectedIndex
    }

    /**
     * Mode 3 constructor. content is kept in fifth and cast back to ComposableLambda when invoked.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: IconButtonColors,
        content: ComposableLambda,
        changed: Int
    ) : super(2) {
        mode = 3
        this.first = onClick
        this.third = modifier
        this.second = enabled
        this.fourth = colors
        this.fifth = content
        this.changed = changed
    }
}
