/*
 * Runs one of nineteen numbered bodies (kinds 0 to 18), plus a fallback for any other kind, from a
 * single two-argument function object, using the captured first and second as that body's inputs.
 * Most kinds take a Composer and an int of changed flags, then either forward first and second to
 * another composable or emit layout nodes themselves, and return Unit. Kinds 14 and 18 instead
 * take a SubcomposeMeasureScope and packed constraints and return a MeasureResult, and kind 12
 * takes a pointer change and an offset. Kind 14 builds a kind 13 instance to run its content
 * inside subcomposition. Each node-emitting kind reads the compound key and composition locals,
 * materializes its modifier, opens a reusable node, sets policy, locals, key and modifier, emits
 * children, then calls endNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.habit.detail

import app.habit.ui.ComposeUtilsKt
import app.ui.compose.SettingsScreenLambda
import com.pritedor.android.domain.model.TimeSegment
import app.habit.ui.PackedAppColors
import kotlin.jvm.internal.Lambda
import material3bridge.TextCalls
import app.ui.compose.DragGestureNodeStandIn
import layoutbridge.RowScopeCalls
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.ui.compose.PackedColors
import runtimebridge.*
import layoutbridge.*
import contextmenubridge.*
import dragbridge.*
import placementbridge.*
import lazylayoutbridge.*
import material3bridge.*
import app.habit.ui.DetailComposables
import app.habit.ui.ArgumentCallback
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.materialize
import app.ui.compose.InertLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import app.ui.compose.ContextMenuStateStandIn
import app.ui.compose.ContextMenuScopeStandIn
import app.ui.compose.VelocityTrackerStandIn
import app.ui.compose.VelocityTrackerCalls
import app.ui.compose.ConstraintsStandIn
import app.ui.compose.ComposerOutlines
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory

/**
 * Two-argument lambda shared by several call sites; [kind] selects which body runs,
 * [first] and [second] are the values it captured.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /** The leading int is ignored. */
    constructor(unused: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * Builds the kind 11 instance, so state becomes first and target becomes second, matching the
     * casts made in the kind 11 branch.
     */
    constructor(state: ContextMenuStateStandIn, target: InertLambda) : this(11, state, target)

    /**
     * Picks the body from kind on every call. The casts of p1, p2, first and second differ per
     * kind, so a caller must pass values of the types the chosen branch expects or a
     * ClassCastException is thrown. Any kind outside 0 to 18, negative values included, falls to
     * the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cached once per call so every branch can start its modifier chains from the Modifier
        // companion.
        val modifierCompanion = Modifier
        // Composer.Empty marks a slot that holds no remembered value yet, so the remember blocks
        // below compare against it by identity.
        val emptyValue = Composer.Empty
        val unitResult = Unit
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Forwards the captured Modifier and content lambda to
                // DetailComposables.ScopedBox, with changed flags produced by
                // updateChangedFlags(49).
                DetailComposables.ScopedBox(first as Modifier, second as ComposableLambda, composer, runtimebridge.RuntimeCalls.updateChangedFlags(49))
                unitResult
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The clear callback takes one argument; it is wrapped by ClearTextAction below
                // rather than called here.
                val onClear = second as (Any?) -> Any?
                // Masking with 0xb keeps bits 0, 1 and 3. A changed value of 2 or 6 passes this
                // test (6 and 11 = 2), while 10 does not. Only when it passes and impl.skipping is true
                // does impl.skipToGroupEnd() run and the body return without emitting anything.
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // The clear button is only shown while there is text
                if ((first as String).length > 0) {
                    // The modifier chain applies size 28, then a circular clip, then the border
                    // colour as background. Because the clip comes before background, the fill is
                    // drawn as a circle even though RectangleShape is passed.
                    val background = app.ui.compose.BackgroundCalls.background(
                        mergedfacades.SharedUiCalls.clip(app.ui.compose.SizeCalls.size(modifierCompanion, 28f), CircleShape),
                        PackedAppColors.border,
                        androidx.compose.ui.graphics.RectangleShape
                    )
                    val impl = composer as Composer
                    // The replaceable group gives the remembered click action its own slot range,
                    // so that range stays in the same place on each recomposition.
                    impl.startReplaceableGroup(141885286)
                    // changedInstance compares by identity, so a new onClear object creates a new
                    // ClearTextAction even when it behaves the same as the old one.
                    val changedClear = impl.changedInstance(onClear)
                    var remembered = impl.rememberedValue()
                    // A new action is made on first composition, when the slot is Composer.Empty,
                    // or when onClear changed. Otherwise the stored action is reused.
                    if (changedClear || remembered === emptyValue) {
                        remembered = ClearTextAction(onClear, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    // Closes the group opened by startReplaceableGroup above. Leaving it out would
                    // unbalance the group stack for the rest of the composition.
                    impl.endReplaceGroup()
                    // The clickable is layered on top of the circular background, so the tap
                    // target is the 28-unit circle.
                    val clickable = app.ui.compose.ClickableCalls.clickable(background, false, null, onClick, 7)
                    // Centres the single icon child inside the box.
                    val measurePolicy = layoutbridge.BoxCalls.boxMeasurePolicy(Alignment.Center, false)
                    // The key and locals are read before the node opens, so they belong to the
                    // box's position in its parent.
                    val compositeKey = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    // materialize resolves any composed modifiers in the chain against this
                    // composer before the chain is stored on the node.
                    val materialized = impl.materialize(clickable)
                    val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
                    // On first composition a new layout node is created. On later passes the
                    // existing node at this position is reused, and its properties are reset
                    // below.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    // Each property is pushed through setNodeValue with its setter. The policy and
                    // locals go first, then the key, then the modifier.
                    runtimebridge.RuntimeCalls.setNodeValue(measurePolicy, impl, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
                    runtimebridge.RuntimeCalls.setNodeValue(locals, impl, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
                    val setCompositeKey = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                    // The composite key is written while inserting or whenever rememberedValue() no longer matches
                    // the key read before startReusableNode(). This same check appears after every startReusableNode() in this
                    // class.
                    if (impl.inserting || impl.rememberedValue() != compositeKey) {
                        ComposerOutlines.setCompositeKeyHash(compositeKey, impl, compositeKey, setCompositeKey)
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(materialized, impl, uinodebridge.ComposeUiNodeCalls.SetModifier)
                    // The icon vector lives in a static field, so it is built at most once per
                    // process while that field stays set. Every later clear button reuses the same
                    // ImageVector.
                    var closeIcon = ComposeUtilsKt.cachedIconC
                    if (closeIcon == null) {
                        // Builds the close icon once and caches it
                        val builder = ImageVector.Builder("Outlined.Close", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                        val defaultFillType = DefaultFillType
                        // The path is filled solid black. The visible colour comes from the tint
                        // passed to the icon call below.
                        val fill = PackedColors.solid(PackedColors.black)
                        val path = PathBuilder()
                        // These points trace two crossing diagonal bars in the 24 by 24 viewport.
                        // They meet around (12, 12) and end near the corners at 5 and 19.
                        path.moveTo(19.0f, 6.41f)
                        path.lineTo(17.59f, 5.0f)
                        path.lineTo(12.0f, 10.59f)
                        path.lineTo(6.41f, 5.0f)
                        path.lineTo(5.0f, 6.41f)
                        path.lineTo(10.59f, 12.0f)
                        path.lineTo(5.0f, 17.59f)
                        path.lineTo(6.41f, 19.0f)
                        path.lineTo(12.0f, 13.41f)
                        path.lineTo(17.59f, 19.0f)
                        path.lineTo(19.0f, 17.59f)
                        path.lineTo(13.41f, 12.0f)
                        path.lineTo(19.0f, 6.41f)
                        path.close()
                        // The finished path nodes are added to the builder as one filled path, so
                        // the icon has a single path.
                        builder.addPath(path.nodes, fill = fill)
                        closeIcon = builder.build()
                        // Stored so the next call skips building the path.
                        ComposeUtilsKt.cachedIconC = closeIcon
                    }
                    // The localized clear label becomes the icon's content description.
                    val label = mergedfacades.SharedUiCalls.stringResource(impl, com.pritedor.android.R.string.common_clear)
                    val tint = PackedAppColors.secondaryText
                    // Draws the icon at size 16 inside the 28-unit circle, tinted with the
                    // secondary text colour.
                    material3bridge.IconCalls.icon(
                        closeIcon,
                        label,
                        app.ui.compose.SizeCalls.size(modifierCompanion, 16f),
                        tint,
                        impl,
                        3456,
                        0
                    )
                    // Closes the box opened at startReusableNode, so the icon stays its only
                    // child.
                    impl.endNode()
                }
                // Returns Unit both when the button was drawn and when the text was empty.
                unitResult
            }
            2 -> {
                val composer = p1 as Composer
                // Masking with 0xb keeps bits 0, 1 and 3 of the changed flags, the same test as
                // kind 1.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                val fillMaxSize = app.ui.compose.SizeCalls.fillMaxSize
                // header is called with (composer, flags); content also receives the column scope
                // as its first argument.
                val header = first as (Any?, Any?) -> Any?
                val content = second as (Any?, Any?, Any?) -> Any?
                val top = Arrangement.Top
                // The outer column stacks its children from the top and aligns them to the start
                // edge.
                val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val columnKey = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                // The outer column fills all of the space it is offered.
                val columnModifier = composer.materialize(fillMaxSize)
                val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
                // Case 2 calls startReusableNode() three times: outer column, header box and body. It matches them
                // with endNode() at the end of the header and twice at the end. The header's endNode()
                // has to come before the body's startReusableNode(), or the body would nest inside the header.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
                // The setter references are kept in locals so that the header box and body column
                // below can reuse them.
                runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, composer, setMeasurePolicy)
                val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
                runtimebridge.RuntimeCalls.setNodeValue(columnLocals, composer, setLocals)
                val setCompositeKey = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    ComposerOutlines.setCompositeKeyHash(columnKey, impl, columnKey, setCompositeKey)
                }
                val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
                runtimebridge.RuntimeCalls.setNodeValue(columnModifier, composer, setModifier)
                // Fixed-height header box
                val fillMaxWidth = app.ui.compose.SizeCalls.fillMaxWidth
                // The header is full width and exactly 150 units tall. The body gets whatever
                // height is left after it.
                val headerModifier = app.ui.compose.SizeCalls.height(fillMaxWidth, 150f)
                // Centres whatever the header lambda emits inside the 150-unit box.
                val boxPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(Alignment.Center, false)
                val boxKey = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = composer.materialize(headerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                runtimebridge.RuntimeCalls.setNodeValue(boxPolicy, composer, setMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(boxLocals, composer, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxKey) {
                    ComposerOutlines.setCompositeKeyHash(boxKey, impl, boxKey, setCompositeKey)
                }
                runtimebridge.RuntimeCalls.setNodeValue(boxModifier, composer, setModifier)
                // The header lambda runs while the header box is open, so any nodes it emits
                // become children of that box.
                header.invoke(composer, 0)
                impl.endNode()
                // Body column filling the remaining space
                val columnScope = layoutbridge.InternalColumnScopeInstance.scope
                // Weight is applied before the 12-unit padding. The body column therefore takes
                // the height left after the header, and its content is inset inside that area.
                val bodyModifier = app.ui.compose.PaddingCalls.padding(columnScope.fullWeight(fillMaxWidth, true), 12f)
                // The body column centres its children horizontally and stacks them from the top.
                val bodyPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(top, Alignment.CenterHorizontally, composer, 48)
                val bodyKey = impl.compoundKeyHash
                val bodyLocals = impl.currentCompositionLocalMap
                val bodyMaterialized = composer.materialize(bodyModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                runtimebridge.RuntimeCalls.setNodeValue(bodyPolicy, composer, setMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(bodyLocals, composer, setLocals)
                if (impl.inserting || impl.rememberedValue() != bodyKey) {
                    ComposerOutlines.setCompositeKeyHash(bodyKey, impl, bodyKey, setCompositeKey)
                }
                runtimebridge.RuntimeCalls.setNodeValue(bodyMaterialized, composer, setModifier)
                // The content receives the shared column scope, so weight and alignment modifiers
                // it uses refer to this body column.
                content.invoke(columnScope, composer, 6)
                // The first endNode closes the body column. The second closes the outer column
                // opened at the start of this branch.
                impl.endNode()
                impl.endNode()
                unitResult
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Both captured values are no-argument callbacks and are passed to legalLinks in
                // the same order.
                mergedfacades.SharedUiCalls.legalLinks(first as () -> Unit, second as () -> Unit, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1))
                unitResult
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Passes the captured TimeSegment and its callback to the selector composable.
                mergedfacades.PickerUiCalls.timeSegmentSelector(first as TimeSegment, second as ArgumentCallback, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1))
                unitResult
            }
            5 -> {
                val composer = p1 as Composer
                // Unlike kinds 1 and 2, this test masks with 3. For example, changed 6 gives 6 and
                // 3 = 2, so the body may skip; changed 3 gives 3, so it does not.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // The row is at least the button default minimum width and height, and the
                // captured PaddingValues are applied inside that minimum.
                val rowModifier = app.ui.compose.PaddingCalls.padding(
                    app.ui.compose.SizeCalls.defaultMinSize(modifierCompanion, material3bridge.ButtonDefaultsCalls.minWidth, material3bridge.ButtonDefaultsCalls.minHeight),
                    first as PaddingValues
                )
                val center = Arrangement.Center
                val centerVertically = Alignment.CenterVertically
                val content = second as ComposableLambda
                // The row centres its children both horizontally and vertically.
                val rowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(center, centerVertically, composer, 54)
                val impl = composer as Composer
                val compositeKey = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                runtimebridge.RuntimeCalls.setNodeValue(rowPolicy, composer, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(locals, composer, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
                val setCompositeKey = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    ComposerOutlines.setCompositeKeyHash(compositeKey, impl, compositeKey, setCompositeKey)
                }
                runtimebridge.RuntimeCalls.setNodeValue(materialized, composer, uinodebridge.ComposeUiNodeCalls.SetModifier)
                // The content runs inside the open row node with the shared row scope, so its
                // nodes become the row's children.
                content.invoke(RowScopeCalls.scope, composer, 6)
                impl.endNode()
                unitResult
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // Takes only the bodyLarge style from the captured Typography and provides it to
                // the content lambda held in second.
                TextCalls.provideTextStyle((first as Typography).bodyLarge, second as (Any?, Any?) -> Any?, composer, 0)
                unitResult
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Same as kind 6, except the captured value is already a TextStyle and is passed
                // through without change.
                TextCalls.provideTextStyle(first as androidx.compose.ui.text.TextStyle, second as (Any?, Any?) -> Any?, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1))
                unitResult
            }
            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Passes the modifier and the one-argument draw lambda to the canvas composable.
                databasebridge.DatabaseQueryCalls.canvas(first as Modifier, second as (Any?) -> Any?, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1))
                unitResult
            }
            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (first as ContextMenuScopeStandIn).Content(second as ContextMenuStateStandIn, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1))
                unitResult
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Passes the context menu state and content straight to contextMenuColumn with
                // changed flags from updateChangedFlags(385).
                contextmenubridge.ContextMenuColumnCalls.contextMenuColumn(first as ContextMenuStateStandIn, second as ComposableLambda, composer, runtimebridge.RuntimeCalls.updateChangedFlags(385))
                unitResult
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // Uses the state passed to the secondary constructor. That same state is handed to
                // the wrapped content.
                val state = first as ContextMenuStateStandIn
                // The SettingsScreenLambda content is wrapped under key 1156688164 and passed on with flags 384,
                // whereas kind 10 forwards R(385).
                contextmenubridge.ContextMenuColumnCalls.contextMenuColumn(state, runtimebridge.ComposableLambdaCalls.rememberComposableLambda(1156688164, SettingsScreenLambda(8, second as InertLambda, state), composer), composer, 384)
                unitResult
            }
            // Kind 12 is not a composable body. p1 is a PointerInputChange and p2 an Offset, and VelocityTrackerCalls.addPointerInputChange
            // always runs before the offset is sent.
            12 -> {
                val change = p1 as PointerInputChange
                // The offset is carried as its packed value and is converted to a drag delta only
                // when it is sent.
                val offset = (p2 as androidx.compose.ui.geometry.Offset).packedValue
                VelocityTrackerCalls.addPointerInputChange(first as VelocityTrackerStandIn, change)
                val channel = (second as DragGestureNodeStandIn).channel
                // With no channel the offset is dropped, but the VelocityTrackerCalls.addPointerInputChange call above has already
                // happened.
                if (channel != null) {
                    // trySend does not suspend, so the delta can be queued from this plain
                    // callback.
                    channel.trySend(dragbridge.dragDeltaOf(offset))
                }
                unitResult
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                (first as (Any?, Any?, Any?) -> Any?).invoke(second as androidx.compose.foundation.layout.BoxWithConstraintsScopeStandIn, composer, 0)
                unitResult
            }
            14 -> {
                // Kind 14 is a subcompose measure body: p1 is the measure scope and p2 the
                // constraints.
                val scope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as ConstraintsStandIn).packedValue
                // The box scope captures the constraints of this pass, so the content sees the
                // size limits it is being measured under.
                val boxScope = androidx.compose.foundation.layout.BoxWithConstraintsScopeStandIn(scope, constraints)
                // Wraps the content in a kind 13 instance. Kind 13 calls the content with this box
                // scope, the composer and 0.
                val contentLambda = DispatchLambda(13, second as (Any?, Any?, Any?) -> Any?, boxScope)
                // unitResult is the key passed to scope.subcompose, so the key is the same on every measure
                // pass.
                val measurables = scope.subcompose(unitResult, composableLambdaInstance(-1945019079, true, contentLambda))
                (first as MeasurePolicy).measure(scope, measurables, constraints)
            }
            // Kind 15 shows or deactivates content according to the boolean held in
            // SubcomposeNodeState.activeState.
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // The state value is read once and used both for startReusableGroup and for the
                // changed check, so both see the same value.
                val value = (first as SubcomposeNodeState).activeState.value as Boolean
                val visible: Boolean = value
                val content = second as (Any?, Any?) -> Any?
                val impl = composer as Composer
                // The group is keyed by the visibility value, so visible and hidden compositions
                // occupy different group keys.
                impl.startReusableGroup(value)
                val changed = impl.changed(visible)
                // Inner replace group around the shown or deactivated content.
                impl.startReplaceGroup(-869707859)
                if (visible) {
                    // When visible, the content composes normally inside the groups opened above.
                    content.invoke(impl, 0)
                } else {
                    if (impl.groupNodeCount != 0) {
                        // When the content is hidden and impl.groupNodeCount is nonzero, this reports the
                        // message and then throws NullPointerException, so hiding content is
                        // allowed only while impl.groupNodeCount is 0.
                        runtimebridge.ComposerErrorCalls.composeRuntimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // While inserting there is no earlier content to deactivate, so nothing is
                    // recorded.
                    if (!impl.inserting) {
                        if (!changed) {
                            // If the content is hidden and visibility did not change, the reader
                            // moves past the group and its old slots stay in place.
                            impl.skipReaderToGroupEnd()
                        } else {
                            // Deactivates the hidden group's content
                            val reader = impl.slotReader
                            // The current group's bounds are captured first because the reader
                            // moves past them right after.
                            val groupStart = reader.currentGroup
                            val groupEnd = reader.currentEnd
                            val changeListWriter = impl.changeListWriter
                            changeListWriter.pushSlotTableOperationPreamble(false)
                            changeListWriter.changeList.operations.push(runtimebridge.ChangeListOperations.DeactivateCurrentGroup)
                            // Drops pending invalidations that fall inside the deactivated group,
                            // so the hidden content is not recomposed.
                            runtimebridge.ComposerErrorCalls.removeInvalidationRange(impl.invalidations, groupStart, groupEnd)
                            impl.slotReader.skipToGroupEnd()
                        }
                    }
                }
                // Closes the inner group opened by startReplaceGroup.
                impl.endReplaceGroup()
                // The reusingGroup and reusing fields reset together, reusingGroup to -1 and reusing
                // to false, and only when slotReader.parent has reached reusingGroup. Both endReplaceGroup
                // calls around this check run whether or not the content was shown.
                if (impl.reusing && impl.slotReader.parent == impl.reusingGroup) {
                    impl.reusingGroup = -1
                    impl.reusing = false
                }
                // Closes the outer group opened by startReusableGroup.
                impl.endReplaceGroup()
                unitResult
            }
            16 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The popup layout decides both the size callback and whether the popup is shown.
                val popupLayout = first as PopupLayout
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // Adds popup semantics to the popup's root modifier.
                val semantics = app.ui.compose.SemanticsCalls.semantics(modifierCompanion, false, popupbridge.PopupSemanticsLambda.popup)
                val impl = composer as Composer
                // The size callback is rebuilt only when a different PopupLayout instance arrives.
                val changedLayout = impl.changedInstance(popupLayout)
                var remembered = impl.rememberedValue()
                if (changedLayout || remembered === emptyValue) {
                    remembered = popupbridge.PopupSizeLambda(popupLayout, 1)
                    impl.updateRememberedValue(remembered)
                }
                // Hidden until the popup position can be calculated
                val layoutModifier = mergedfacades.AlphaDayStatusCalls.alpha(
                    app.ui.compose.OnSizeChangedCalls.onSizeChanged(semantics, remembered as (Any?) -> Any?),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                // Wraps PopupContentLambda around the captured MutableState so the popup content
                // can read it; the wrapper is remembered under the fixed key 606497925.
                val popupContent = runtimebridge.ComposableLambdaCalls.rememberComposableLambda(606497925, popupbridge.PopupContentLambda(second as MutableState<Any?>, 2), impl)
                // The popup root uses simpleStack as its measure policy.
                val popupPolicy = PopupStackMeasurePolicy.simpleStack
                val compositeKey = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(layoutModifier)
                val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                runtimebridge.RuntimeCalls.setNodeValue(popupPolicy, impl, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(locals, impl, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
                val setCompositeKey = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    ComposerOutlines.setCompositeKeyHash(compositeKey, impl, compositeKey, setCompositeKey)
                }
                runtimebridge.RuntimeCalls.setNodeValue(materialized, impl, uinodebridge.ComposeUiNodeCalls.SetModifier)
                // The popup content runs inside the open root node, so its nodes become that
                // node's children.
                popupContent.invoke(impl, 6)
                impl.endNode()
                unitResult
            }
            17 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val factory = first as LazyLayoutItemContentFactory
                // The key is read before the skip check so that the re-resolution below compares
                // against the key this item was created for.
                val item = second as CachedItemContentStandIn
                val key = item.key
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                // The provider is fetched fresh from factory.itemProvider on every call, so itemCount()
                // and getKey() reflect the current item set.
                val provider = factory.itemProvider.invoke() as LazyItemProviderStandIn
                var index = item.index
                // Re-resolves the index when the cached one no longer holds the key
                if (index >= provider.itemCount() || provider.getKey(index) != key) {
                    index = provider.keyIndexMap.getIndex(key)
                    // A failed lookup returns -1 and leaves item.index at its old value, so the next
                    // pass repeats the search instead of reusing a wrong index.
                    if (index != -1) {
                        item.index = index
                    }
                }
                val impl = composer as Composer
                // Found and missing items use different replace-group keys, so the slot table can
                // tell the two shapes apart between passes.
                if (index != -1) {
                    impl.startReplaceGroup(-660479623)
                    // The item content is composed through the factory's saveable state holder at
                    // the resolved index, so per-item saved state follows the key.
                    lazylayoutbridge.LazyItemContentCalls.skippableItem(provider, factory.saveableStateHolder, index, key, impl, 0)
                    impl.endReplaceGroup()
                } else {
                    // A missing item still opens and closes an empty group, so the composer's
                    // group stack stays balanced.
                    impl.startReplaceGroup(-660272047)
                    impl.endReplaceGroup()
                }
                // The effect callback is rebuilt only when the cached item object itself changes,
                // compared by identity.
                val changedItem = impl.changedInstance(item)
                var remembered = impl.rememberedValue()
                if (changedItem || remembered === emptyValue) {
                    remembered = standins.LazyItemDisposableEffect(19, item)
                    impl.updateRememberedValue(remembered)
                }
                // This runs for both found and missing items, and is always keyed by item.key.
                runtimebridge.RuntimeCalls.disposableEffect(key, remembered as (Any?) -> Any?, impl)
                unitResult
            }
            18 -> {
                // Kind 18 is a measure body for a lazy layout: p1 is the subcompose scope and p2
                // the constraints.
                val scope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as ConstraintsStandIn).packedValue
                // Wraps the subcompose scope together with the item factory, so the measure lambda
                // can compose items while it measures.
                val measureScope = LazyLayoutMeasureScopeImpl(first as LazyLayoutItemContentFactory, scope)
                (second as (Any?, Any?) -> Any?).invoke(measureScope, ConstraintsStandIn(constraints)) as MeasureResult
            }
            19 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // holder receives the state holder created below and is passed on to the content.
                val holder = first as LazySaveableStateHolderStandIn
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unitResult
                    }
                }
                val impl = composer as Composer
                // The replace group around rememberSaveable keeps the saved holder's slot position
                // fixed.
                impl.startReplaceGroup(-796080049)
                // With an empty input array, the holder is restored through its Saver and is not
                // recreated because of inputs changing.
                val stateHolder = mergedfacades.TransactionSaveableCalls.rememberSaveable(arrayOf<Any>(), SaveableStateHolderStandIn.Saver, SaveableStateHolderInit.init, impl, 3072, 4) as SaveableStateHolderStandIn
                // The parent registry is reassigned on every composition, so the holder always
                // points at the registry currently provided.
                stateHolder.parentSaveableStateRegistry = impl.consume(LocalSaveableStateRegistry) as SaveableStateRegistry
                impl.endReplaceGroup()
                // The state holder is stored in holder.wrappedHolder before [second] runs, so the content
                // always sees this call's holder.
                holder.wrappedHolder.value = stateHolder
                (second as ComposableLambda).invoke(holder, composer, 0)
                unitResult
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The fallback branch runs for every kind not matched above. It provides the
                // Android composition locals for the captured view and then runs the content.
                compositionlocalsbridge.AndroidCompositionLocals.provideAndroidCompositionLocals(first as AndroidComposeView, second as (Any?, Any?) -> Any?, composer, runtimebridge.RuntimeCalls.updateChangedFlags(1))
                unitResult
            }
        }
    }
}
