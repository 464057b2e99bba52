/*
 * Runs one of several three-argument bodies chosen by kind. Most treat arg2 as the Composer and
 * follow the remember pattern: read rememberedValue(), rebuild when an input changed or the slot
 * holds Composer.Empty, then store the result with updateRememberedValue. Kind 1 builds a text
 * field's minimum-size layout by resolving the style and typeface, keeping one TextFieldSize
 * updated in place, and handing it to a kind-0 instance that measures against it. Kinds without a
 * branch set a node's modifier and composite key hash through the SkippableUpdater's composer.
 * Within a branch the rememberings keep a fixed order, because each rememberedValue() call reads
 * the next slot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.ui.geometry.Offset
import app.habit.ui.BannerMessage
import app.habit.ui.ChildSelectorKt
import app.habit.ui.HabitActionLambda
import app.habit.ui.HabitListKt
import runtimebridge.*
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.runtime.mutableStateOf

/** Several merged three-argument lambdas; [kind] selects which body runs. */
class ComposableLambda(val kind: Int, val captured: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * arg3 is read only by kind 4, as the changed bitmask, and by kind 0, as packed constraints.
     * arg1 is read only by kinds 0, 2 and 5 and by the fallback path.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This sentinel is compared by identity with rememberedValue() to tell an empty slot from a remembered
        // value.
        val empty = Composer.Empty
        when (kind) {
            7 -> {
                val composer = arg2 as Composer
                val impl = composer as Composer
                // Every group opened here with startReplaceGroup or startReplaceableGroup is closed by endReplaceGroup() before the branch
                // returns.
                impl.startReplaceGroup(-1608161351)
                val onEvent = captured as Function1<*, *>
                // changed compares onEvent with the last stored value by equality, while kind 4's
                // changedInstance compares by identity. Either call records the new value.
                val changed = impl.changed(onEvent)
                var current = impl.rememberedValue()
                // The same CallbackNodeStandIn is returned on later calls until onEvent changes.
                if (changed || current === empty) {
                    current = CallbackNodeStandIn(onEvent)
                    impl.updateRememberedValue(current)
                }
                val node = current as CallbackNodeStandIn
                impl.endReplaceGroup()
                return node
            }
            5 -> {
                // The first argument is expected to be null here.
                if (arg1 != null) {
                    // Any non-null arg1 throws, whatever its type, before captured is cast.
                    throw ClassCastException()
                }
                val scope = captured as standins.EmptyScope
                // A new InertLambda is built on every call. Nothing is remembered here, and arg3
                // is unused.
                return InertLambda(19, scope, arg2)
            }
            3 -> {
                val composer = arg2 as Composer
                // Reading the state's value during composition makes this body recompose when the
                // message changes. With a null message nothing is emitted and Unit is returned.
                val message = (captured as MutableState<Any?>).value as BannerMessage?
                if (message != null) {
                    // The surface has 16 dp rounded corners and uses ChildSelectorKt.bannerColor
                    // at alpha 0.92. Its content is a ToastMessageTextLambda of kind 6 holding the
                    // message, remembered through rememberComposableLambda with the same composer.
                    material3bridge.SurfaceCalls.surface(null, RoundedCornerShape(16.dp), PackedColors.withAlpha(ChildSelectorKt.bannerColor, 0.92F), 0L, 10,
                            runtimebridge.ComposableLambdaCalls.rememberComposableLambda(1973086266, ToastMessageTextLambda(6, message), composer), composer, 12779904, 89)
                }
                return Unit
            }
            4 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                val onClick = captured as Function0<*>
                // Of the bits 0x01, 0x10 and 0x40, only 0x10 is set. In that case, if skipping is true,
                // skipToGroupEnd() skips the body.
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
                // changedInstance compares onClick by identity, so a new function object rebuilds
                // the HabitActionLambda even when it behaves the same.
                if (clickChanged || current === empty) {
                    current = HabitActionLambda(onClick, 13)
                    impl.updateRememberedValue(current)
                }
                val action = current as Function0<*>
                impl.endReplaceGroup()
                // AddButton receives the remembered action, never onClick itself, and a changed
                // value of 0.
                HabitListKt.AddButton(action, impl, 0)
                return Unit
            }
            6 -> {
                val previous = arg2 as PointerInputChange
                // captured must be a CallbackLambda, but its kind is not checked; only its owner
                // is used.
                val callback = captured as CallbackLambda
                // arg1 and arg3 are ignored. The position goes to the same owner.onStart that
                // CallbackLambda kind 0 uses.
                val position = previous.position.packedValue
                callback.owner.onStart(Offset(position))
                return Unit
            }
            2 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                val state = captured as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                val impl = composer as Composer
                impl.startReplaceGroup(1980580247)
                // density is read on every run and is the only key for the size callback below, so
                // a change in density rebuilds InertSizeCallback.
                val density = impl.consume(LocalDensity) as Density
                var current = impl.rememberedValue()
                if (current === empty) {
                    // The size state is created once for this slot and never replaced. The
                    // position and size callbacks both receive this same MutableState.
                    current = mutableStateOf(IntSize.Zero)
                    impl.updateRememberedValue(current)
                }
                val sizeState = current as MutableState<Any?>
                val stateChanged = impl.changedInstance(state)
                var cachedOnPosition = impl.rememberedValue()
                // A different selection manager instance, compared by identity, rebuilds the
                // position callback, while sizeState stays the same object.
                if (stateChanged || cachedOnPosition === empty) {
                    cachedOnPosition = PositionCallbackLambda(6, state, sizeState)
                    impl.updateRememberedValue(cachedOnPosition)
                }
                val onPosition = cachedOnPosition as Function0<*>
                val densityChanged = impl.changed(density)
                var cachedOnSize = impl.rememberedValue()
                if (densityChanged || cachedOnSize === empty) {
                    cachedOnSize = InertSizeCallback(density, sizeState, 1)
                    impl.updateRememberedValue(cachedOnSize)
                }
                val onSize = cachedOnSize as Function1<Any?, Any?>
                SelectionMagnifierCalls.placeholder
                val element = SettingsScreenLambda(onPosition, onSize)
                ModifierStaticStandIn.placeholder
                // The returned modifier combines the incoming modifier with one
                // SettingsScreenLambda element that holds both remembered callbacks.
                val result = ModifierThenStandIn.then(modifier, element)
                impl.endReplaceGroup()
                return result
            }
            1 -> {
                val composer = arg2 as Composer
                val impl = composer as Composer
                impl.startReplaceGroup(1582736677)
                // All three locals are read on every run. density and fontFamilyResolver feed the
                // size computation, and layoutDirection also keys resolveDefaults.
                val density = impl.consume(LocalDensity) as Density
                val fontFamilyResolver = impl.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDirection = impl.consume(LocalLayoutDirection) as LayoutDirection
                val style = captured as androidx.compose.ui.text.TextStyle
                // The non-short-circuit or makes both changed calls run every time, so each keeps
                // its own slot. With ||, a true first result would skip the second call and shift
                // the later slot reads.
                val styleChanged = impl.changed(style) or impl.changed(layoutDirection)
                var current = impl.rememberedValue()
                if (styleChanged || current === empty) {
                    current = resolveDefaults(style, layoutDirection)
                    impl.updateRememberedValue(current)
                }
                val resolvedStyle = current as androidx.compose.ui.text.TextStyle
                val fontChanged = impl.changed(fontFamilyResolver) or impl.changed(resolvedStyle)
                var cachedTypeface = impl.rememberedValue()
                // The resolver's result is kept as a State, so typefaceState.value is read again
                // below on every run, not only when this block rebuilds it.
                if (fontChanged || cachedTypeface === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    // Missing span fields fall back as follows: fontWeight to FontWeight.Normal, fontStyle to 0 and fontSynthesis to 1.
                    cachedTypeface = (fontFamilyResolver as standins.FontFamilyResolver).resolve(
                        spanStyle.fontFamily,
                        spanStyle.fontWeight ?: FontWeight.Normal,
                        spanStyle.fontStyle?.value ?: 0,
                        spanStyle.fontSynthesis?.value ?: 1
                    )
                    impl.updateRememberedValue(cachedTypeface)
                }
                val typefaceState = cachedTypeface as State<Any?>
                var cachedMinSize = impl.rememberedValue()
                // TextFieldSize is created once and is afterwards updated in place.
                if (cachedMinSize === empty) {
                    val initialTypeface = typefaceState.value
                    val newMinSize = TextFieldSize()
                    cachedMinSize = newMinSize
                    newMinSize.layoutDirection = layoutDirection
                    newMinSize.density = density
                    newMinSize.fontFamilyResolver = fontFamilyResolver
                    newMinSize.style = style
                    newMinSize.typeface = initialTypeface
                    // The first size is computed from the unresolved style. Because style is
                    // stored here, the comparison below recomputes in this same call whenever
                    // resolvedStyle differs from style.
                    newMinSize.minSize = TextDelegateSize.computeSizeForDefaultText(style, density, fontFamilyResolver)
                    impl.updateRememberedValue(cachedMinSize)
                }
                val minSize = cachedMinSize as TextFieldSize
                val typeface = typefaceState.value
                // The five inputs are compared, layoutDirection by identity and the rest by
                // equality. minSize is recomputed only when one of them differs.
                if (layoutDirection !== minSize.layoutDirection || density != minSize.density || fontFamilyResolver != minSize.fontFamilyResolver
                        || resolvedStyle != minSize.style || typeface != minSize.typeface) {
                    minSize.layoutDirection = layoutDirection
                    minSize.density = density
                    minSize.fontFamilyResolver = fontFamilyResolver
                    minSize.style = resolvedStyle
                    minSize.typeface = typeface
                    minSize.minSize = TextDelegateSize.computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
                }
                // minSize is the same remembered object on every later run, so changedInstance is
                // false and the kind-0 lambda is normally created only once.
                val minSizeChanged = impl.changedInstance(minSize)
                var cachedMeasure = impl.rememberedValue()
                if (minSizeChanged || cachedMeasure === empty) {
                    // Kind 0 reads minSize.minSize at measure time, so in-place updates reach it without
                    // a new lambda.
                    cachedMeasure = ComposableLambda(0, minSize)
                    impl.updateRememberedValue(cachedMeasure)
                }
                val measure = cachedMeasure as Function3<*, *, *, *>
                // The layout is attached to the bare Modifier companion rather than to an incoming
                // modifier; arg1 is not read in this branch.
                val result = app.ui.compose.OnSizeChangedCalls.layout(Modifier, measure)
                impl.endReplaceGroup()
                return result
            }
            0 -> {
                val scope = arg1 as MeasureScopeStandIn
                val measurable = arg2 as MeasurableStandIn
                // minSize packs two Ints into a Long. For example, 0x0000006400000032 gives 100
                // from the high half and 50 from the low half. Each half goes to mergedfacades.PickerUiCalls.coerceInt along
                // with two values from constraints.
                val constraints = (arg3 as ConstraintsStandIn).packedValue
                val minSize = (captured as TextFieldSize).minSize
                val placeable = measurable.measure(ConstraintsStandIn.copy(constraints,
                        mergedfacades.PickerUiCalls.coerceInt((minSize shr 32).toInt(), ConstraintsStandIn.minWidth(constraints), ConstraintsStandIn.maxWidth(constraints)), 0,
                        mergedfacades.PickerUiCalls.coerceInt((minSize and 0xffffffffL).toInt(), ConstraintsStandIn.minHeight(constraints), ConstraintsStandIn.maxHeight(constraints)), 0, 10))
                // The reported size is placeable.width by placeable.height, and placement goes through
                // LayoutLambda kind 0.
                return MeasureScopeStandIn.layout(scope, placeable.width, placeable.height, LayoutLambda(placeable, 0))
            }
        }
        // Only a kind with no branch above reaches this point. Here arg1 must be an standins.SkippableUpdater.
        val nodeComposer = (arg1 as standins.SkippableUpdater).composer
        val composer = arg2 as Composer
        val keyHash = composer.compoundKeyHash
        val modifier = composer.materialize(captured as Modifier)
        nodeComposer.startReplaceableGroup(509942095)
        runtimebridge.RuntimeCalls.setNodeValue(modifier, nodeComposer, uinodebridge.ComposeUiNodeCalls.SetModifier)
        val setKeyHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        // The key hash is rewritten only when the node is being inserted or the slot's remembered
        // value differs from keyHash; otherwise the write is skipped.
        if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            ComposerOutlines.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
        }
        nodeComposer.endReplaceGroup()
        return Unit
    }
}
