/*
 * One invoke method serves as many different three-argument lambdas, and the cast of each argument
 * and capture must match the case that caseId selects. Cases 0, 1 and 7 build modifiers inside a
 * replace group and cache their parts in the composer's remembered slots. Cases 2, 3, 4 and 8 emit
 * UI content and may skip when the changed flags allow it. Case 5 measures and lays out a child,
 * case 6 sets a typeface span on a Spannable, and the final branch turns accepted pointer changes
 * into channel sends for a drag coroutine. Within a case, remembered slots are read in a fixed
 * order, so that order must stay the same on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import android.graphics.Typeface
import android.text.Spannable
import com.pritedor.android.R
import com.pritedor.android.ui.statistics.StatisticsViewModel
import kotlin.jvm.internal.Lambda
import app.ui.statistics.NavigationLambda as StatisticsAction
import app.ui.statistics.StatisticsUiState
import theme.AppColors
import app.habit.ui.NicknamePlaceholderLambdas
import androidx.compose.runtime.Composable
import app.ui.compose.StateSetterLambda as StateUpdateLambda
import runtimebridge.*
import material3bridge.*
import animationbridge.*
import indicationbridge.*
import dragbridge.*
import app.habit.ui.ArgumentCallback
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf

// Several three-argument Compose lambdas share this class; caseId selects the body that runs.
class SettingsScreenLambda(
    @JvmField val caseId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the case-1 lambda. The parameter order is the reverse of the primary constructor: the
     * no-argument producer becomes secondCapture (read as the target offset) and the one-argument
     * function becomes firstCapture (the modifier factory). This matches how case 1 casts them.
     */
    constructor(
        secondCapture: () -> Any?,
        firstCapture: (Any?) -> Any?,
    ) : this(1, firstCapture, secondCapture)

    /**
     * Each case casts first, second and third to the types it needs, so a wrong argument type
     * fails with a ClassCastException. Cases 0, 1 and 7 return a Modifier, case 5 returns the
     * layout result, and every other case returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written.
        // Every cache check below compares against it to decide whether to build a value for the
        // first time.
        val empty = Composer.Empty
        when (caseId) {
            0 -> {
                // The cast only checks the type. The modifier this case returns starts from the
                // Modifier companion, not from first.
                first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                // interactionSource is the key for both the disposable effect and pointerInput
                // below. A new instance rebuilds both of their lambdas.
                val interactionSource = secondCapture as MutableInteractionSource
                // The startReplaceGroup call at entry is matched by endReplaceGroup() just before the return, and the
                // single path through this case passes both.
                composer.startReplaceGroup(-102778667)
                // The first remembered slot of this group holds the composition-scoped coroutine
                // scope wrapper. It is created once, and later compositions reuse the same scope.
                var cached = composer.rememberedValue()
                if (cached == empty) {
                    cached = standins.CompositionScopedCoroutineScopeCanceller(runtimebridge.RuntimeCalls.createCompositionCoroutineScope(composer))
                    composer.updateRememberedValue(cached)
                }
                val coroutineScope = (cached as standins.CompositionScopedCoroutineScopeCanceller).coroutineScope
                cached = composer.rememberedValue()
                if (cached == empty) {
                    // This null-initialised state is shared by the disposable-effect lambda and
                    // the pointer-input lambda, so both see the same interaction value.
                    cached = mutableStateOf(null)
                    composer.updateRememberedValue(cached)
                }
                val interactionState = cached as MutableState<Any?>
                // rememberUpdatedState returns a State whose value is refreshed to the current
                // firstCapture on each composition. The pointer lambda can read the latest
                // callback through it.
                val updatedCallback = runtimebridge.RuntimeCalls.rememberUpdatedState(firstCapture as (Any?) -> Any?, composer)
                var local = composer.changed(interactionSource)
                var remembered = composer.rememberedValue()
                // The effect lambda is rebuilt only when interactionSource changed since the last
                // composition or the slot is still empty.
                if (local || remembered == empty) {
                    remembered = InertLambda(4, interactionState, interactionSource)
                    composer.updateRememberedValue(remembered)
                }
                // The disposable effect is keyed on interactionSource, so it is disposed and
                // started again when the source instance changes.
                runtimebridge.RuntimeCalls.disposableEffect(
                    interactionSource,
                    remembered as (Any?) -> Any?,
                    composer,
                )
                // Non-short-circuit or makes all three changed checks run every time. Each check
                // reads and writes its own slot, so skipping one would shift the slots that the
                // later checks compare against.
                local = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(updatedCallback)
                remembered = composer.rememberedValue()
                if (local || remembered == empty) {
                    remembered = PointerInputLambda(
                        coroutineScope,
                        interactionState,
                        interactionSource,
                        updatedCallback,
                        null,
                    )
                    composer.updateRememberedValue(remembered)
                }
                // The pointer-input modifier is keyed on interactionSource and runs the cached
                // PointerInputLambda.
                val modifier = pointerinputbridge.PointerInputCalls.pointerInput(
                    Modifier,
                    interactionSource,
                    remembered as (Any?, Any?) -> Any?,
                )
                composer.endReplaceGroup()
                return modifier
            }
            1 -> {
                first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                // This replace group is closed by endReplaceGroup() just before the return. The
                // case has no early exit, so both calls always run.
                composer.startReplaceGroup(759876635)
                val targetOffset = secondCapture as () -> Any?
                var local = composer.rememberedValue()
                if (local == empty) {
                    // derivedStateOf wraps targetOffset and is built only while the slot is empty.
                    // A different secondCapture passed in a later composition is not picked up by
                    // this state.
                    local = derivedStateOf(targetOffset)
                    composer.updateRememberedValue(local)
                }
                val target = local as State<Any?>
                var remembered = composer.rememberedValue()
                if (remembered == empty) {
                    // The initial value copies a from the current target value and is built only
                    // once. Later target values reach it only through the effect lambda below.
                    val initial = androidx.compose.ui.geometry.Offset((target.value as androidx.compose.ui.geometry.Offset).packedValue)
                    val spec = SelectionMagnifierCalls.unspecifiedSafeOffsetVectorConverter
                    val threshold = SelectionMagnifierCalls.offsetDisplacementThreshold
                    // The animatable starts at the initial offset. It gets the converter and the
                    // displacement threshold from SelectionMagnifierCalls.
                    remembered = animationbridge.OffsetAnimatable(initial, spec, androidx.compose.ui.geometry.Offset(threshold), 8)
                    composer.updateRememberedValue(remembered)
                }
                val animatable = remembered as animationbridge.OffsetAnimatable
                // The effect lambda is rebuilt only when animatable changes. Its effect is keyed
                // on Unit.
                val animatableChanged = composer.changedInstance(animatable)
                remembered = composer.rememberedValue()
                if (animatableChanged || remembered == empty) {
                    remembered = LaunchedEffectLambda(
                        target,
                        animatable,
                        null,
                        2,
                    )
                    composer.updateRememberedValue(remembered)
                }
                // With Unit as key, the effect is not restarted when target changes. The effect
                // lambda reads target itself and receives animatable, so it can drive the
                // animation from inside.
                runtimebridge.RuntimeCalls.launchedEffect(
                    Unit,
                    composer,
                    remembered as (Any?, Any?) -> Any?,
                )
                // animationState is the key for rebuilding the position lambda just below.
                val animationState = animatable.animationState
                val modifierFactory = firstCapture as (Any?) -> Any?
                val stateChanged = composer.changed(animationState)
                var animatedOffset = composer.rememberedValue()
                // animatedOffset is rebuilt only when animationState changes.
                if (stateChanged || animatedOffset == empty) {
                    // MagnifierPositionLambda is given animationState rather than a current value,
                    // so the offset is read when the lambda runs, not when it is built.
                    animatedOffset = MagnifierPositionLambda(animationState, 0)
                    composer.updateRememberedValue(animatedOffset)
                }
                // The factory receives a provider lambda, not an Offset, so later animation frames
                // can reach the returned modifier without this case being composed again.
                val modifier = modifierFactory
                    .invoke(animatedOffset as () -> Any?) as Modifier
                composer.endReplaceGroup()
                return modifier
            }
            2 -> {
                // Avatar picker and nickname field of the settings bottom sheet.
                first as layoutbridge.InternalColumnScopeInstance
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Skipping is possible only when bit 0x10 is set and bits 0x01 and 0x40 are clear.
                // For example, changed = 16 gives 16 and 0x51 = 16, so the composer may skip.
                // changed = 17 gives 17 and changed = 80 gives 80, so the body runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val horizontalPadding = 0f
                val modifier = Modifier
                val paddedModifier = app.ui.compose.PaddingCalls.padding(
                    modifier,
                    horizontalPadding,
                    0.0f,
                    2,
                )
                val avatarState = firstCapture as MutableState<Any?>
                val nicknameState = secondCapture as MutableState<Any?>
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start
                // The outer column and both inner columns use the same top arrangement and start
                // alignment. Each column gets its own policy from columnMeasurePolicy.
                val outerColumnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                // materialize resolves the padded modifier against the current composition locals
                // before it is set on the node below.
                val outerModifier = composer.materialize(paddedModifier)
                val constructorImpl = uinodebridge.ComposeUiNodeCalls.Constructor
                // Each startReusableNode() in this case is closed by a later endNode(). The first one opens the
                // outer column, which stays open until the last endNode(). The avatar column closes
                // at the first endNode() and the nickname column at the second, so adding or
                // removing one misnests the rest.
                composerImpl.startReusableNode()
                // When inserting, constructorImpl is passed to createNode; otherwise useNode runs. The same four
                // setters then follow in the same order for every column in this case.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
                // These setters must run after createNode or useNode, because they write to the
                // node that was just opened.
                runtimebridge.RuntimeCalls.setNodeValue(outerColumnPolicy, composer, setMeasurePolicy)
                val setResolvedLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
                runtimebridge.RuntimeCalls.setNodeValue(locals, composer, setResolvedLocals)
                val setCompositeKeyHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                // The key-hash setter runs only when inserting or the stored value differs from
                // keyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerOutlines.setCompositeKeyHash(
                        keyHash,
                        composerImpl,
                        keyHash,
                        setCompositeKeyHash,
                    )
                }
                val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
                runtimebridge.RuntimeCalls.setNodeValue(outerModifier, composer, setModifier)
                val avatarColumnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val avatarKeyHash = composerImpl.compoundKeyHash
                val avatarLocals = composerImpl.currentCompositionLocalMap
                val avatarModifier = composer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl)
                } else {
                    composerImpl.useNode()
                }
                runtimebridge.RuntimeCalls.setNodeValue(avatarColumnPolicy, composer, setMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(avatarLocals, composer, setResolvedLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != avatarKeyHash) {
                    ComposerOutlines.setCompositeKeyHash(
                        avatarKeyHash,
                        composerImpl,
                        avatarKeyHash,
                        setCompositeKeyHash,
                    )
                }
                runtimebridge.RuntimeCalls.setNodeValue(avatarModifier, composer, setModifier)
                // The avatar label is 12 sp and semi-bold. cornerSize (12) is also used as this
                // label's bottom padding, while the nickname label below uses 8.
                val selectAvatarText = mergedfacades.SharedUiCalls.stringResource(composer, R.string.settings_select_avatar)
                val labelFontSize = mergedfacades.TextUnitLazyListCalls.sp(12)
                val labelWeight = FontWeight.SemiBold
                val labelColor = AppColors.labelText
                val labelStart = 4f
                val cornerSize = 12f
                material3bridge.TextCalls.text(
                    selectAvatarText,
                    app.ui.compose.PaddingCalls.padding(modifier, labelStart, 0.0f, 0.0f, cornerSize, 6),
                    labelColor,
                    labelFontSize,
                    labelWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    200112,
                    0,
                    131024,
                )
                // Avatars in the lazy row are spaced 16 dp apart, and the row fills the available
                // width.
                val avatarSpacing = Arrangement.spacedBy(Dp(16f))
                val fullWidth = app.ui.compose.SizeCalls.fillMaxWidth
                // The startReplaceableGroup call and the endReplaceGroup() below bracket only this cached callback. Both
                // StateUpdateLambda callbacks, 17 and 18, are created once and never rebuilt,
                // because only the empty check guards them.
                composerImpl.startReplaceableGroup(1205659970)
                var rememberedRow = composerImpl.rememberedValue()
                if (rememberedRow == empty) {
                    rememberedRow = StateUpdateLambda(avatarState, 17)
                    composerImpl.updateRememberedValue(rememberedRow)
                }
                val avatarRowContent = rememberedRow as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                // The lazy row gets its items from the cached callback built around avatarState.
                // That callback is never rebuilt, so it keeps the avatarState instance from the
                // first composition.
                mergedfacades.TextUnitLazyListCalls.lazyRow(
                    fullWidth,
                    null,
                    null,
                    avatarSpacing,
                    null,
                    null,
                    false,
                    avatarRowContent,
                    composer,
                    100687878,
                )
                composerImpl.endNode()
                val spacerHeight = 32f
                // A 32-dp spacer separates the closed avatar column from the nickname column. A
                // second 32-dp spacer after the nickname column ends the outer column.
                layoutbridge.SpacerInsetsCalls.spacer(
                    app.ui.compose.SizeCalls.height(modifier, spacerHeight),
                    composer,
                )
                val nicknameColumnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val nicknameKeyHash = composerImpl.compoundKeyHash
                val nicknameLocals = composerImpl.currentCompositionLocalMap
                // Only the outer column materializes the padded modifier. Both inner columns
                // materialize the plain Modifier companion.
                val nicknameModifier = composer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl)
                } else {
                    composerImpl.useNode()
                }
                runtimebridge.RuntimeCalls.setNodeValue(nicknameColumnPolicy, composer, setMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(nicknameLocals, composer, setResolvedLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != nicknameKeyHash) {
                    ComposerOutlines.setCompositeKeyHash(
                        nicknameKeyHash,
                        composerImpl,
                        nicknameKeyHash,
                        setCompositeKeyHash,
                    )
                }
                runtimebridge.RuntimeCalls.setNodeValue(nicknameModifier, composer, setModifier)
                val nicknameText = mergedfacades.SharedUiCalls.stringResource(composer, R.string.settings_nickname)
                val nicknameFontSize = mergedfacades.TextUnitLazyListCalls.sp(12)
                // The nickname label shares color, weight and start padding with the avatar label,
                // so changes to labelColor or labelWeight affect both.
                material3bridge.TextCalls.text(
                    nicknameText,
                    app.ui.compose.PaddingCalls.padding(modifier, labelStart, 0.0f, 0.0f, 8f, 6),
                    labelColor,
                    nicknameFontSize,
                    labelWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    200112,
                    0,
                    131024,
                )
                // The nickname field shows nicknameState.value, which must hold a String here.
                val text = nicknameState.value as String
                val surfaceColor = AppColors.surface
                val palette = PackedColors.unspecified
                val colors = material3bridge.OutlinedTextFieldDefaultsCalls.colors(
                    surfaceColor,
                    surfaceColor,
                    AppColors.accent,
                    palette,
                    palette,
                    composer,
                )
                // The field fills the width, is 56 dp tall and is clipped to a rounded rectangle
                // with cornerSize (12 dp) corners.
                val fieldModifier = mergedfacades.SharedUiCalls.clip(
                    app.ui.compose.SizeCalls.height(fullWidth, 56f),
                    RoundedCornerShape(cornerSize.dp),
                )
                composerImpl.startReplaceableGroup(1205661857)
                var rememberedChange = composerImpl.rememberedValue()
                if (rememberedChange == empty) {
                    // Callback 18 is built around nicknameState, so edits in the field reach the
                    // same state that the text read above comes from.
                    rememberedChange = StateUpdateLambda(nicknameState, 18)
                    composerImpl.updateRememberedValue(rememberedChange)
                }
                val onValueChange = rememberedChange as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                // The field shows text and reports edits through onValueChange. It also gets the
                // placeholder lambda from NicknamePlaceholderLambdas and the colors built above.
                material3bridge.OutlinedTextFieldCalls.outlinedTextField(
                    text,
                    onValueChange,
                    fieldModifier,
                    false,
                    null,
                    NicknamePlaceholderLambdas.nicknamePlaceholder as @Composable () -> Unit,
                    null,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    colors,
                    composer,
                    12582960,
                    12582912,
                    4063096,
                )
                // This endNode() closes the nickname column. The spacer after it belongs to the
                // outer column, which the last endNode() closes.
                composerImpl.endNode()
                layoutbridge.SpacerInsetsCalls.spacer(
                    app.ui.compose.SizeCalls.height(modifier, spacerHeight),
                    composer,
                )
                composerImpl.endNode()
                return Unit
            }
            3 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // This uses the same 0x51 skip test as case 2. For example, changed = 16 lets the
                // composer skip if it is skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Both captures are passed to legalLinks as no-argument callbacks, followed by a
                // 32-dp spacer below the links.
                mergedfacades.SharedUiCalls.legalLinks(
                    firstCapture as () -> Any?,
                    secondCapture as () -> Any?,
                    composer,
                    0,
                )
                layoutbridge.SpacerInsetsCalls.spacer(
                    app.ui.compose.SizeCalls.height(Modifier, 32f),
                    composer,
                )
                return Unit
            }
            4 -> {
                // Sticky header of the statistics list.
                first as LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The header fills the width and has a surface-colored rectangular background, so
                // list items scrolling under it are hidden.
                val headerModifier = app.ui.compose.BackgroundCalls.background(
                    app.ui.compose.SizeCalls.fillMaxWidth,
                    AppColors.surface,
                    androidx.compose.ui.graphics.RectangleShape,
                )
                // uiState is read twice, at the segment selector and at the navigator. Each read
                // happens during composition, so a change to the state recomposes this header.
                val uiState: State<Any?> = firstCapture as MutableState<Any?>
                val model = secondCapture as StatisticsViewModel
                val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0,
                )
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(headerModifier)
                val constructorImpl = uinodebridge.ComposeUiNodeCalls.Constructor
                composerImpl.startReusableNode()
                // As in the settings columns, a single startReusableNode() opens this header column and the
                // endNode() before the return closes it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl)
                } else {
                    composerImpl.useNode()
                }
                runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, composer, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(locals, composer, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
                val setCompositeKeyHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerOutlines.setCompositeKeyHash(
                        keyHash,
                        composerImpl,
                        keyHash,
                        setCompositeKeyHash,
                    )
                }
                runtimebridge.RuntimeCalls.setNodeValue(materialized, composer, uinodebridge.ComposeUiNodeCalls.SetModifier)
                val selectedSegment = (uiState.value as StatisticsUiState).selectedSegment
                // The segment selector shows the current selectedSegment. Selection goes to model
                // through ArgumentCallback 19.
                mergedfacades.PickerUiCalls.timeSegmentSelector(selectedSegment, ArgumentCallback(19, model), composer, 0)
                // The navigator shows navigationLabel and gets two StatisticsAction callbacks on
                // the same model, told apart only by their second argument, 0 or 1.
                mergedfacades.PickerUiCalls.periodNavigator(
                    (uiState.value as StatisticsUiState).navigationLabel,
                    StatisticsAction(model, 0),
                    StatisticsAction(model, 1),
                    null,
                    composer,
                    0,
                )
                composerImpl.endNode()
                return Unit
            }
            5 -> {
                val measureScope = first as MeasureScopeStandIn
                // The child is measured once with the incoming constraints. Even when the reported
                // size is zero, the measured placeable is still placed.
                val placeable = (second as MeasurableStandIn).measure((third as ConstraintsStandIn).packedValue)
                // The reported size is zero only when measureScope.isLookingAhead() is true and the captured
                // predicate rejects the current value. In every other case it comes from the
                // placeable.
                val size: Long = if (measureScope.isLookingAhead() &&
                    !((firstCapture as (Any?) -> Any?).invoke((secondCapture as standins.Transition).targetState.value) as Boolean)
                ) {
                    0L
                } else {
                    mergedfacades.IntPairPacking.pack(
                        placeable.width,
                        placeable.height,
                    )
                }
                // The width comes from the high 32 bits of size and the height from the low 32
                // bits, so pack must put them in that order. The zero branch gives a 0 by 0
                // layout.
                return MeasureScopeStandIn.layout(
                    measureScope,
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    PlaceLambda(placeable, 4),
                )
            }
            6 -> {
                val spanStyle = first as androidx.compose.ui.text.SpanStyle
                // start and end are the character range of the span, passed unchanged to setSpan.
                val start = (second as Number).toInt()
                val end = (third as Number).toInt()
                val spannable = firstCapture as Spannable
                val paragraphIntrinsics = secondCapture as standins.ParagraphIntrinsics
                val fontFamily = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                // Null style attributes fall back: weight to FontWeight.Normal, style to 0 and synthesis to
                // 1.
                val fontWeight = if (weight == null) FontWeight.Normal else weight
                val fontStyle = spanStyle.fontStyle
                val style = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesis = if (fontSynthesis != null) fontSynthesis.value else 1
                val typefaceState = paragraphIntrinsics.typefaceTracker as standins.TypefaceTracker
                // The resolver receives fontFamily as it is, which may be null, together with the
                // weight, style and synthesis values after the fallbacks above.
                val resolved = (typefaceState.resolver as standins.FontFamilyResolver).resolve(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // A result of type standins.ImmutableTypefaceResult is used directly. Any other result is wrapped together
                // with the previous typefaceState.lastResult, and that holder replaces it.
                if (resolved !is standins.ImmutableTypefaceResult) {
                    val previous = typefaceState.lastResult
                    val holder = TypefaceHolder(resolved, previous)
                    typefaceState.lastResult = holder
                    typeface = holder.typeface as Typeface
                } else {
                    // An immutable result already holds the final typeface, so no holder is needed
                    // and lastResult is left unchanged.
                    typeface = resolved.value as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end
                // does not take on this typeface span.
                spannable.setSpan(
                    standins.MergedSpan(
                        1,
                        typeface,
                    ),
                    start,
                    end,
                    33,
                )
                return Unit
            }
            7 -> {
                first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                composer.startReplaceGroup(-353972293)
                // rememberUpdatedInstance ties the indication to the interaction source and keeps
                // its own state in the composer. Calling it before the cache check keeps the slot
                // order fixed.
                val indicationInstance = (firstCapture as androidx.compose.foundation.Indication).rememberUpdatedInstance(
                    secondCapture as MutableInteractionSource,
                    composer,
                )
                val instanceChanged = composer.changed(indicationInstance)
                var remembered = composer.rememberedValue()
                if (instanceChanged || remembered == empty) {
                    // The cached IndicationDrawModifier is replaced whenever indicationInstance changes.
                    remembered = IndicationDrawModifier(indicationInstance)
                    composer.updateRememberedValue(remembered)
                }
                val node = remembered as IndicationDrawModifier
                composer.endReplaceGroup()
                // The cached IndicationDrawModifier is returned as the modifier, and first is not
                // used.
                return node
            }
            8 -> {
                first as layoutbridge.InternalColumnScopeInstance
                val composer = second as Composer
                // This case masks with 0x11, not 0x51, so bit 0x40 does not matter. For example,
                // third = 80 gives 16 and may skip, while third = 17 gives 17 and runs the body.
                if (((third as Number).toInt() and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                var remembered = composerImpl.rememberedValue()
                if (remembered == empty) {
                    // The scope is created once per composition position and then reused.
                    remembered = ContextMenuScopeStandIn()
                    composerImpl.updateRememberedValue(remembered)
                }
                val itemScope = remembered as ContextMenuScopeStandIn
                val content = firstCapture as InertLambda
                val item = secondCapture as ContextMenuStateStandIn
                // itemScope is created once and reused across calls, so its list of items is emptied
                // before content runs again.
                itemScope.items.clear()
                // content fills itemScope.items again on each composition before Content draws
                // them, using the menu state in item.
                content.invoke(itemScope)
                itemScope.Content(item, composerImpl, 0)
                return Unit
            }
            else -> {
                // change is the current pointer change. previousChange supplies the position that
                // dragAmount is added to.
                val change = first as PointerInputChange
                val previousChange = second as PointerInputChange
                val dragAmount = (third as androidx.compose.ui.geometry.Offset).packedValue
                val dragNode = firstCapture as DragGestureNodeStandIn
                // Changes rejected by dragNode.canDrag are ignored entirely: nothing is launched, passed
                // to VelocityTrackerCalls.addPointerInputChange or sent.
                if (dragNode.canDrag.invoke(change) as Boolean) {
                    if (!dragNode.isDragging) {
                        // The channel is created only while channel is null, with capacity
                        // Int.MAX_VALUE. Once isDragging is true, later accepted changes skip the launch
                        // and only send.
                        if (dragNode.channel == null) {
                            // Int.MAX_VALUE is the capacity value kotlinx coroutines uses for an
                            // unlimited channel. With it, trySend below does not fail because the
                            // buffer is full.
                            dragNode.channel = mergedfacades.MixedLibraryCalls
                                .channel(Int.MAX_VALUE, 6, null)
                        }
                        // isDragging is set before the launch, so a second accepted change arriving before
                        // isDragging is cleared does not start another coroutine.
                        dragNode.isDragging = true
                        // The drag coroutine starts on dragNode's own coroutineScope and is given
                        // dragNode, which owns the channel that later changes send into.
                        CoroutineLaunch.launchDefault(
                            dragNode.coroutineScope, null, DragProcessingCoroutine(dragNode, null), 3,
                        )
                    }
                    // Every accepted change goes to the velocity tracker, including the first
                    // change that started the drag.
                    VelocityTrackerCalls.addPointerInputChange(secondCapture as VelocityTrackerStandIn, change)
                    // delta is previousChange.position plus dragAmount. For example, a previous
                    // position of (10, 20) and a dragAmount of (3, -2) give (13, 18).
                    val delta = PackedOffsets.plus(previousChange.position.packedValue, dragAmount)
                    val channel = dragNode.channel
                    // The safe call sends nothing if channel is null at this point.
                    channel
                        ?.trySend(DragDeltaStandIn(delta))
                }
                return Unit
            }
        }
    }
}
