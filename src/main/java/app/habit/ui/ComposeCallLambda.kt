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
     * mode picks which composable invoke calls again. Each constructor sets it and maps its
     * arguments onto first to fifth, with second always holding the Boolean.
     */
    @JvmField val mode: Int
    @JvmField val first: Any?
    @JvmField val second: Boolean
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val selector: Int

    constructor(
        state: DetailCallback,
        enabled: Boolean,
        title: String,
        subtitle: String,
        modifier: Modifier,
        changed: Int
    ) : super(2) {
        // Title and subtitle go to third and fourth so that second can stay the Boolean slot
        // shared by every mode.
        mode = 1
        this.first = state
        this.second = enabled
        this.third = title
        this.fourth = subtitle
        this.fifth = modifier
        this.selector = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val list = first as List<*>
                val onClick = third as Function0<*>
                val k = fourth as Function1<*, *>
                val k1 = fifth as Function1<*, *>
                // Mode 0 uses the fixed 393 for flags and passes selector as a separate argument.
                // The other modes derive flags from selector or 1.
                val b: Int = runtimebridge.RuntimeCalls.updateChangedFlags(393)
                mergedfacades.MixedLibraryCalls.s(list, onClick, k, k1, second, selector, composer, b)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val state = first as DetailCallback
                val str = third as String
                val str2 = fourth as String
                val modifier = fifth as Modifier
                // selector or 1 sets the lowest bit; for example, 6 becomes 7 and an odd value
                // stays as it is.
                val b: Int = runtimebridge.RuntimeCalls.updateChangedFlags(selector or 1)
                DetailComposables.TitleSubtitleRow(state, second, str, str2, modifier, composer, b)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val toggle = first as ToggleableState
                val onClick = third as Function0<*>
                val modifier = fourth as Modifier
                val colors = fifth as material3bridge.PackedCheckboxColors
                val b: Int = runtimebridge.RuntimeCalls.updateChangedFlags(selector or 1)
                material3bridge.CheckboxCalls.triStateCheckbox(toggle, onClick, modifier, second, colors, composer, b)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val onClick = first as Function0<*>
                val modifier = third as Modifier
                val colors = fourth as IconButtonColors
                val content = fifth as ComposableLambda
                val b: Int = runtimebridge.RuntimeCalls.updateChangedFlags(selector or 1)
                material3bridge.ButtonCalls.c(onClick, modifier, second, colors, content, composer, b)
                return Unit
            }
        }
    }

    constructor(
        toggle: ToggleableState,
        onClick: Function0<*>,
        modifier: Modifier,
        z: Boolean,
        colors: material3bridge.PackedCheckboxColors,
        i1: Int
    ) : super(2) {
        mode = 2
        this.first = toggle
        this.third = onClick
        this.fourth = modifier
        this.second = z
        this.fifth = colors
        this.selector = i1
    }

    constructor(
        list: List<*>,
        onClick: Function0<*>,
        k: Function1<*, *>,
        k1: Function1<*, *>,
        z: Boolean,
        i1: Int,
        flags: Int
    ) : super(2) {
        // flags is not stored. Only i1 is kept, as selector.
        mode = 0
        this.first = list
        this.third = onClick
        this.fourth = k
        this.fifth = k1
        this.second = z
        this.selector = i1
    }

    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        z: Boolean,
        colors: IconButtonColors,
        content: ComposableLambda,
        i1: Int
    ) : super(2) {
        mode = 3
        this.first = onClick
        this.third = modifier
        this.second = z
        this.fourth = colors
        this.fifth = content
        this.selector = i1
    }
}
