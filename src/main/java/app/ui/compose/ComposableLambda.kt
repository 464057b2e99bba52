@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import app.habit.ui.BannerMessage
import app.habit.ui.ChildSelectorKt
import app.habit.ui.HabitActionLambda
import app.habit.ui.HabitListKt
import o0.*
import h1.*
import h2.*
import s1.*
import app.ui.compose.d2_2
import app.ui.compose.m2_2
import app.ui.compose.m_2
import app.ui.compose.s2_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.runtime.mutableStateOf

/** Several merged three-argument lambdas; [kind] selects which body runs. */
class ComposableLambda(val kind: Int, val captured: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This sentinel is compared by identity with G() to tell an empty slot from a remembered
        // value.
        val empty = Composer.Empty
        when (kind) {
            7 -> {
                val composer = arg2 as Composer
                val impl = composer as Composer
                // Every group opened here with Q or R is closed by p(false) before the branch
                // returns.
                impl.startReplaceGroup(-1608161351)
                val onEvent = captured as Function1<*, *>
                val changed = impl.changed(onEvent)
                var current = impl.rememberedValue()
                // The same w.y_2 is returned on later calls until onEvent changes.
                if (changed || current === empty) {
                    current = w.y_2(onEvent)
                    impl.updateRememberedValue(current)
                }
                val node = current as w.y_2
                impl.endReplaceGroup()
                return node
            }
            5 -> {
                // The first argument is expected to be null here.
                if (arg1 != null) {
                    throw ClassCastException()
                }
                val scope = captured as standins.EmptyScope
                return a1.u_2(19, scope, arg2)
            }
            3 -> {
                val composer = arg2 as Composer
                val message = (captured as MutableState<Any?>).value as BannerMessage?
                if (message != null) {
                    l0.y0_2.a(null, b0.f.a(16), h1.v_2.b(ChildSelectorKt.bannerColor, 0.92F), 0L, 10,
                            w0.b_2.b(1973086266, a1.l_2(6, message), composer), composer, 12779904, 89)
                }
                return Unit
            }
            4 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val onClick = captured as Function0<*>
                // Of the bits 0x01, 0x10 and 0x40, only 0x10 is set. In that case, if x() is true,
                // L() skips the body.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(-688207052)
                val clickChanged = impl.changedInstance(onClick)
                var current = impl.rememberedValue()
                if (clickChanged || current === empty) {
                    // The same HabitActionLambda is kept until onClick changes, so AddButton
                    // receives a stable action.
                    current = HabitActionLambda(onClick, 13)
                    impl.updateRememberedValue(current)
                }
                val action = current as Function0<*>
                impl.endReplaceGroup()
                HabitListKt.AddButton(action, impl, 0)
                return Unit
            }
            6 -> {
                val previous = arg2 as s1.u_2
                val callback = captured as CallbackLambda
                // arg1 and arg3 are ignored. The position goes to the same owner.c that
                // CallbackLambda kind 0 uses.
                val position = previous.c
                callback.owner.c(position)
                return Unit
            }
            2 -> {
                val modifier = arg1 as a1.p_2
                val composer = arg2 as Composer
                val state = captured as g0.o0_2
                val impl = composer as Composer
                impl.startReplaceGroup(1980580247)
                val density = impl.consume(z1.h1_2.f) as t2.b_2
                var current = impl.rememberedValue()
                // This slot has no key, so sizeState survives changes to state and density.
                if (current === empty) {
                    current = mutableStateOf(t2.j_2(0L))
                    impl.updateRememberedValue(current)
                }
                val sizeState = current as MutableState<Any?>
                val stateChanged = impl.changedInstance(state)
                var current2 = impl.rememberedValue()
                // The position callback is rebuilt when state changes and the size callback when
                // density changes. Both share sizeState.
                if (stateChanged || current2 === empty) {
                    current2 = m_2(6, state, sizeState)
                    impl.updateRememberedValue(current2)
                }
                val onPosition = current2 as Function0<*>
                val densityChanged = impl.changed(density)
                var current3 = impl.rememberedValue()
                if (densityChanged || current3 === empty) {
                    current3 = g0.s0_2(density, sizeState, 1)
                    impl.updateRememberedValue(current3)
                }
                val onSize = current3 as Function1<Any?, Any?>
                g0.f0_2.a
                val element = m2_2(onPosition, onSize)
                z1.s1_2.a
                val result = a1.a_2.a(modifier, element)
                impl.endReplaceGroup()
                return result
            }
            1 -> {
                val composer = arg2 as Composer
                val impl = composer as Composer
                impl.startReplaceGroup(1582736677)
                val density = impl.consume(z1.h1_2.f) as t2.b_2
                val fontFamilyResolver = impl.consume(z1.h1_2.i) as FontFamily.Resolver
                val layoutDirection = impl.consume(z1.h1_2.l) as t2.k_2
                val style = captured as h2.h0
                // The style is resolved again whenever either style or layoutDirection changes.
                val styleChanged = impl.changed(style) or impl.changed(layoutDirection)
                var current = impl.rememberedValue()
                if (styleChanged || current === empty) {
                    current = resolveDefaults(style, layoutDirection)
                    impl.updateRememberedValue(current)
                }
                val resolvedStyle = current as h2.h0
                val fontChanged = impl.changed(fontFamilyResolver) or impl.changed(resolvedStyle)
                var current2 = impl.rememberedValue()
                if (fontChanged || current2 === empty) {
                    val spanStyle = resolvedStyle.a
                    // Missing span fields fall back as follows: c to FontWeight.Normal, d to 0 and e to 1.
                    current2 = (fontFamilyResolver as standins.FontFamilyResolver).b(
                        spanStyle.f,
                        spanStyle.c ?: FontWeight.Normal,
                        spanStyle.d?.a ?: 0,
                        spanStyle.e?.a ?: 1
                    )
                    impl.updateRememberedValue(current2)
                }
                val typefaceState = current2 as State<Any?>
                var current3 = impl.rememberedValue()
                // s2_2 is created once and is afterwards updated in place.
                if (current3 === empty) {
                    val initialTypeface = typefaceState.value
                    val size = s2_2()
                    current3 = size
                    size.a = layoutDirection
                    size.b = density
                    size.c = fontFamilyResolver
                    size.d = style
                    size.e = initialTypeface
                    size.f = d2_2.b(style, density, fontFamilyResolver)
                    impl.updateRememberedValue(current3)
                }
                val minSize = current3 as s2_2
                val typeface = typefaceState.value
                // The five inputs are compared, layoutDirection by identity and the rest by
                // equality. f is recomputed only when one of them differs.
                if (layoutDirection !== minSize.a || density != minSize.b || fontFamilyResolver != minSize.c
                        || resolvedStyle != minSize.d || typeface != minSize.e) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontFamilyResolver
                    minSize.d = resolvedStyle
                    minSize.e = typeface
                    minSize.f = d2_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                val minSizeChanged = impl.changedInstance(minSize)
                var current4 = impl.rememberedValue()
                if (minSizeChanged || current4 === empty) {
                    // Kind 0 reads minSize.f at measure time, so in-place updates reach it without
                    // a new lambda.
                    current4 = ComposableLambda(0, minSize)
                    impl.updateRememberedValue(current4)
                }
                val measure = current4 as Function3<*, *, *, *>
                val result = androidx.compose.ui.layout.a_2.b(a1.m_2.a, measure)
                impl.endReplaceGroup()
                return result
            }
            0 -> {
                val scope = arg1 as w1.l0_2
                val measurable = arg2 as w1.i0
                // minSize packs two Ints into a Long. For example, 0x0000006400000032 gives 100
                // from the high half and 50 from the low half. Each half goes to v7.l_2.w along
                // with two values from constraints.
                val constraints = (arg3 as t2.a_2).a
                val minSize = (captured as s2_2).f
                val placeable = measurable.d(t2.a_2.a(constraints,
                        v7.l_2.w((minSize shr 32).toInt(), t2.a_2.j(constraints), t2.a_2.h(constraints)), 0,
                        v7.l_2.w((minSize and 0xffffffffL).toInt(), t2.a_2.i(constraints), t2.a_2.g(constraints)), 0, 10))
                // The reported size is placeable.a by placeable.c, and placement goes through
                // LayoutLambda kind 0.
                return w1.l0_2.o(scope, placeable.a, placeable.c, LayoutLambda(placeable, 0))
            }
        }
        // Only a kind with no branch above reaches this point. Here arg1 must be an standins.SkippableUpdater.
        val nodeComposer = (arg1 as standins.SkippableUpdater).a
        val composer = arg2 as Composer
        val keyHash = (composer as Composer).compoundKeyHash
        val modifier = a1.a_2.c(captured as a1.p_2, composer)
        nodeComposer.startReplaceableGroup(509942095)
        o0.d_2.L(modifier, nodeComposer, y1.j_2.c)
        val setKeyHash = y1.j_2.f
        // setKeyHash is applied when O is true or the stored value differs from keyHash.
        if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            a8.n_2.p(keyHash, nodeComposer, keyHash, setKeyHash)
        }
        nodeComposer.endReplaceGroup()
        return Unit
    }
}
