@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import android.graphics.Typeface
import android.text.Spannable
import com.pritedor.android.R
import com.pritedor.android.ui.statistics.StatisticsViewModel
import kotlin.jvm.internal.Lambda
import app.ui.statistics.NavigationLambda as StatisticsAction
import app.ui.statistics.StatisticsUiState
import theme.AppColors
import app.habit.ui.LabelStyles
import androidx.compose.runtime.Composable
import app.ui.compose.StateSetterLambda as StateUpdateLambda
import o0.*
import h1.*
import h2.*
import l0.*
import a8.*
import r.*
import a7.*
import g1.*
import s.*
import u.*
import s1.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf

// Several three-argument Compose lambdas share this class; caseId selects the body that runs.
class SettingsScreenLambda(
    @JvmField val caseId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * This constructor always selects case 1 and takes the captures in reverse order,
     * secondCapture first.
     */
    constructor(
        secondCapture: () -> Any?,
        firstCapture: (Any?) -> Any?,
    ) : this(1, firstCapture, secondCapture)

    /**
     * Each case casts its arguments and captures to its own types, so captures built for another
     * case fail with ClassCastException. Any caseId other than 0 to 8 runs the else branch.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Each cached value below is built only when the stored value equals empty or a change
        // check is true. The G and a0 pairs run in the same fixed order on every call.
        val empty = Composer.Empty
        when (caseId) {
            0 -> {
                first as a1.p_2
                val composer = second as Composer
                (third as Number).toInt()
                val interactionSource = secondCapture as v.i
                // The Q call at entry is matched by p(false) just before the return, and the
                // single path through this case passes both.
                composer.startReplaceGroup(-102778667)
                var itemsIndexed = composer.rememberedValue()
                if (itemsIndexed == empty) {
                    itemsIndexed = standins.CompositionScopedCoroutineScopeCanceller(o0.d_2.v(composer))
                    composer.updateRememberedValue(itemsIndexed)
                }
                val coroutineScope = (itemsIndexed as standins.CompositionScopedCoroutineScopeCanceller).a
                itemsIndexed = composer.rememberedValue()
                if (itemsIndexed == empty) {
                    itemsIndexed = mutableStateOf(null)
                    composer.updateRememberedValue(itemsIndexed)
                }
                val drawerState = itemsIndexed as MutableState<Any?>
                val updatedCallback = o0.d_2.J(firstCapture as (Any?) -> Any?, composer)
                var local = composer.changed(interactionSource)
                var remembered = composer.rememberedValue()
                // The callback is rebuilt when interactionSource changes or when nothing has been
                // stored yet.
                if (local || remembered == empty) {
                    remembered = a1.u_2(4, drawerState, interactionSource)
                    composer.updateRememberedValue(remembered)
                }
                o0.d_2.c(
                    interactionSource,
                    remembered as (Any?) -> Any?,
                    composer,
                )
                // The non-short-circuit or makes all three checks run on every call. With ||, a
                // true first check would skip the later ones.
                local = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(updatedCallback)
                remembered = composer.rememberedValue()
                if (local || remembered == empty) {
                    remembered = PointerInputLambda(
                        coroutineScope,
                        drawerState,
                        interactionSource,
                        updatedCallback,
                        null,
                    )
                    composer.updateRememberedValue(remembered)
                }
                val modifier = s1.c0_2.a(
                    a1.m_2.a,
                    interactionSource,
                    remembered as (Any?, Any?) -> Any?,
                )
                composer.endReplaceGroup()
                return modifier
            }
            1 -> {
                first as a1.p_2
                val composer = second as Composer
                (third as Number).toInt()
                composer.startReplaceGroup(759876635)
                val avatarEmojis = secondCapture as () -> Any?
                var local = composer.rememberedValue()
                if (local == empty) {
                    local = derivedStateOf(avatarEmojis)
                    composer.updateRememberedValue(local)
                }
                val emoji = local as State<Any?>
                var remembered = composer.rememberedValue()
                if (remembered == empty) {
                    // The initial value copies a from the current emoji value and is built only
                    // once. Later emoji values reach it only through the effect lambda below.
                    val initial = g1.c_2((emoji.value as g1.c_2).a)
                    val spec = g0.f0_2.b
                    val threshold = g0.f0_2.c
                    remembered = r.e_2(initial, spec, g1.c_2(threshold), 8)
                    composer.updateRememberedValue(remembered)
                }
                val animationFor = remembered as r.e_2
                // The effect lambda is rebuilt only when animationFor changes. Its effect is keyed
                // on Unit.
                val animationChanged = composer.changedInstance(animationFor)
                remembered = composer.rememberedValue()
                if (animationChanged || remembered == empty) {
                    remembered = LaunchedEffectLambda(
                        emoji,
                        animationFor,
                        null,
                        2,
                    )
                    composer.updateRememberedValue(remembered)
                }
                o0.d_2.f(
                    Unit,
                    composer,
                    remembered as (Any?, Any?) -> Any?,
                )
                val animationState = animationFor.c
                val modifierFactory = firstCapture as (Any?) -> Any?
                val stateChanged = composer.changed(animationState)
                var composition = composer.rememberedValue()
                // composition is rebuilt only when animationState changes.
                if (stateChanged || composition == empty) {
                    composition = g0.c0_2(animationState, 0)
                    composer.updateRememberedValue(composition)
                }
                val modifier = modifierFactory
                    .invoke(composition as () -> Any?) as a1.p_2
                composer.endReplaceGroup()
                return modifier
            }
            2 -> {
                // Avatar picker and nickname field of the settings bottom sheet.
                first as w.x_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Mask 0x51 keeps bits 0, 4 and 6. The early return is tried only when bit 4 is
                // set and bits 0 and 6 are clear: changed 16 qualifies, while 17 or 80 does not.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val horizontalPadding = 0f
                val modifier = a1.m_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(
                    modifier,
                    horizontalPadding,
                    0.0f,
                    2,
                )
                val drawerState = firstCapture as MutableState<Any?>
                val avatarEmojis = secondCapture as MutableState<Any?>
                val arrangement = w.j_2.b
                val alignment = a1.b_2.o
                val start = w.u_2.a(arrangement, alignment, composer, 0)
                val composerImpl = composer as Composer
                val animationTarget = composerImpl.compoundKeyHash
                val holder = composerImpl.currentCompositionLocalMap
                val slotTable = a1.a_2.c(paddedModifier, composer)
                val constructorImpl = y1.j_2.b
                // Each U() in this case is closed by a later p(true). The first one opens the
                // outer column, which stays open until the last p(true). The avatar column closes
                // at the first p(true) and the nickname column at the second, so adding or
                // removing one misnests the rest.
                composerImpl.startReusableNode()
                // When O is set, constructorImpl is passed to l; otherwise d0 runs. The same four
                // setters then follow in the same order for every column in this case.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = y1.j_2.e
                o0.d_2.L(start, composer, setMeasurePolicy)
                val setResolvedLocals = y1.j_2.d
                o0.d_2.L(holder, composer, setResolvedLocals)
                val setCompositeKeyHash = y1.j_2.f
                // The key-hash setter runs only when O is set or the stored value differs from
                // animationTarget.
                if (composerImpl.inserting || composerImpl.rememberedValue() != animationTarget) {
                    a8.n_2.p(
                        animationTarget,
                        composerImpl,
                        animationTarget,
                        setCompositeKeyHash,
                    )
                }
                val setModifier = y1.j_2.c
                o0.d_2.L(slotTable, composer, setModifier)
                val avatarColumn = w.u_2.a(arrangement, alignment, composer, 0)
                val animationTarget2 = composerImpl.compoundKeyHash
                val holder2 = composerImpl.currentCompositionLocalMap
                val slotTable2 = a1.a_2.c(modifier, composer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl)
                } else {
                    composerImpl.useNode()
                }
                o0.d_2.L(avatarColumn, composer, setMeasurePolicy)
                o0.d_2.L(holder2, composer, setResolvedLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != animationTarget2) {
                    a8.n_2.p(
                        animationTarget2,
                        composerImpl,
                        animationTarget2,
                        setCompositeKeyHash,
                    )
                }
                o0.d_2.L(slotTable2, composer, setModifier)
                val selectAvatarText = v7.d_2.l0(composer, R.string.settings_select_avatar)
                // Both labels share size 12, labelWeight and labelColor. They differ only in the
                // fifth argument to k: 12f here and 8f for the nickname label.
                val labelFontSize = o3.f.A(12)
                val labelWeight = FontWeight.SemiBold
                val labelColor = AppColors.labelText
                val labelStart = 4f
                val cornerSize = 12f
                l0.r1_2.b(
                    selectAvatarText,
                    androidx.compose.foundation.layout.a_2.k(modifier, labelStart, 0.0f, 0.0f, cornerSize, 6),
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
                val layoutSettings5 = w.j_2.g(16f)
                val layoutSettings4 = androidx.compose.foundation.layout.d_2.a
                // The R call and the p(false) below bracket only this cached callback. Both
                // StateUpdateLambda callbacks, 17 and 18, are created once and never rebuilt,
                // because only the empty check guards them.
                composerImpl.startReplaceableGroup(1205659970)
                var avatarEmojis1 = composerImpl.rememberedValue()
                if (avatarEmojis1 == empty) {
                    avatarEmojis1 = StateUpdateLambda(drawerState, 17)
                    composerImpl.updateRememberedValue(avatarEmojis1)
                }
                val closeDrawer = avatarEmojis1 as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                o3.f.e(
                    layoutSettings4,
                    null,
                    null,
                    layoutSettings5,
                    null,
                    null,
                    false,
                    closeDrawer,
                    composer,
                    100687878,
                )
                composerImpl.endNode()
                val spacerHeight = 32f
                w.c_2.b(
                    androidx.compose.foundation.layout.d_2.b(modifier, spacerHeight),
                    composer,
                )
                val drawerState2 = w.u_2.a(arrangement, alignment, composer, 0)
                val animationTarget3 = composerImpl.compoundKeyHash
                val holder3 = composerImpl.currentCompositionLocalMap
                val slotTable3 = a1.a_2.c(modifier, composer)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl)
                } else {
                    composerImpl.useNode()
                }
                o0.d_2.L(drawerState2, composer, setMeasurePolicy)
                o0.d_2.L(holder3, composer, setResolvedLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != animationTarget3) {
                    a8.n_2.p(
                        animationTarget3,
                        composerImpl,
                        animationTarget3,
                        setCompositeKeyHash,
                    )
                }
                o0.d_2.L(slotTable3, composer, setModifier)
                val nicknameText = v7.d_2.l0(composer, R.string.settings_nickname)
                val nicknameFontSize = o3.f.A(12)
                l0.r1_2.b(
                    nicknameText,
                    androidx.compose.foundation.layout.a_2.k(modifier, labelStart, 0.0f, 0.0f, 8f, 6),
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
                // The nickname field shows avatarEmojis.value, which must hold a String here.
                val text = avatarEmojis.value as String
                val layoutSettings = AppColors.surface
                val palette = h1.v_2.f
                val colors = l0.g1_2.c(
                    layoutSettings,
                    layoutSettings,
                    AppColors.accent,
                    palette,
                    palette,
                    composer,
                )
                val verticalArrangement = v7.d_2.E(
                    androidx.compose.foundation.layout.d_2.b(layoutSettings4, 56f),
                    b0.f.a(cornerSize),
                )
                composerImpl.startReplaceableGroup(1205661857)
                var layoutSettings2 = composerImpl.rememberedValue()
                if (layoutSettings2 == empty) {
                    layoutSettings2 = StateUpdateLambda(avatarEmojis, 18)
                    composerImpl.updateRememberedValue(layoutSettings2)
                }
                val onValueChange = layoutSettings2 as (Any?) -> Any?
                composerImpl.endReplaceGroup()
                l0.l1_2.a(
                    text,
                    onValueChange,
                    verticalArrangement,
                    false,
                    null,
                    LabelStyles.label as @Composable () -> Unit,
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
                composerImpl.endNode()
                w.c_2.b(
                    androidx.compose.foundation.layout.d_2.b(modifier, spacerHeight),
                    composer,
                )
                composerImpl.endNode()
                return Unit
            }
            3 -> {
                first as x.c_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                v7.d_2.a(
                    firstCapture as () -> Any?,
                    secondCapture as () -> Any?,
                    composer,
                    0,
                )
                w.c_2.b(
                    androidx.compose.foundation.layout.d_2.b(a1.m_2.a, 32f),
                    composer,
                )
                return Unit
            }
            4 -> {
                // Sticky header of the statistics list.
                first as x.c_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val headerModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.a,
                    AppColors.surface,
                    h1.p0_2.a,
                )
                val drawerState4: State<Any?> = firstCapture as MutableState<Any?>
                val model = secondCapture as StatisticsViewModel
                val alignment = w.u_2.a(
                    w.j_2.b,
                    a1.b_2.o,
                    composer,
                    0,
                )
                val composerImpl = composer as Composer
                val animationTarget3 = composerImpl.compoundKeyHash
                val holder3 = composerImpl.currentCompositionLocalMap
                val slotTable3 = a1.a_2.c(headerModifier, composer)
                val constructorImpl2 = y1.j_2.b
                composerImpl.startReusableNode()
                // As in the settings columns, a single U() opens this header column and the
                // p(true) before the return closes it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructorImpl2)
                } else {
                    composerImpl.useNode()
                }
                o0.d_2.L(alignment, composer, y1.j_2.e)
                o0.d_2.L(holder3, composer, y1.j_2.d)
                val setCompositeKeyHash2 = y1.j_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != animationTarget3) {
                    a8.n_2.p(
                        animationTarget3,
                        composerImpl,
                        animationTarget3,
                        setCompositeKeyHash2,
                    )
                }
                o0.d_2.L(slotTable3, composer, y1.j_2.c)
                val dailyStats = (drawerState4.value as StatisticsUiState).selectedSegment
                v7.l_2.p(dailyStats, a8.q_2(19, model), composer, 0)
                v7.l_2.o(
                    (drawerState4.value as StatisticsUiState).navigationLabel,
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
                val measureScope = first as w1.l0_2
                // The placeable is measured before the size decision, so PlaceLambda always gets
                // it, even when the reported size is zero.
                val placeable = (second as w1.i0).d((third as t2.a_2).a)
                // The reported size is zero only when measureScope.q() is true and the captured
                // predicate rejects the current d.value. In every other case it comes from the
                // placeable.
                val size: Long = if (measureScope.q() &&
                    !((firstCapture as (Any?) -> Any?).invoke((secondCapture as standins.Transition).d.value) as Boolean)
                ) {
                    0L
                } else {
                    n7.g0_2.d(
                        placeable.a,
                        placeable.c,
                    )
                }
                // size packs width into its high 32 bits and height into its low 32 bits. For
                // example, 0x0000006400000032 gives width 100 and height 50, and the 0L branch
                // gives 0 by 0.
                return w1.l0_2.o(
                    measureScope,
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    PlaceLambda(placeable, 4),
                )
            }
            6 -> {
                val spanStyle = first as h2.z_2
                val start2 = (second as Number).toInt()
                val end = (third as Number).toInt()
                val spannable = firstCapture as Spannable
                val layoutDirection = secondCapture as standins.ParagraphIntrinsics
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // Null style attributes fall back: weight to FontWeight.Normal, style to 0 and synthesis to
                // 1.
                val fontWeight = if (weight == null) FontWeight.Normal else weight
                val fontStyle = spanStyle.d
                val style = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val synthesis = if (fontSynthesis != null) fontSynthesis.a else 1
                val typefaceState = layoutDirection.c as standins.TypefaceTracker
                val resolved = (typefaceState.e as standins.FontFamilyResolver).b(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // A result of type standins.ImmutableTypefaceResult is used directly. Any other result is wrapped together
                // with the previous typefaceState.j, and that holder replaces it.
                if (resolved !is standins.ImmutableTypefaceResult) {
                    val previous = typefaceState.j
                    val holder = b6.l0_2(resolved, previous)
                    typefaceState.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start2 or end
                // does not take on this typeface span.
                spannable.setSpan(
                    standins.MergedSpan(
                        1,
                        typeface,
                    ),
                    start2,
                    end,
                    33,
                )
                return Unit
            }
            7 -> {
                first as a1.p_2
                val composer = second as Composer
                (third as Number).toInt()
                composer.startReplaceGroup(-353972293)
                val rememberScrollState = (firstCapture as s.p0_2).b(
                    secondCapture as v.i,
                    composer,
                )
                val button = composer.changed(rememberScrollState)
                var onClick = composer.rememberedValue()
                if (button || onClick == empty) {
                    // The cached s.s0_2 is replaced whenever rememberScrollState changes.
                    onClick = s.s0_2(rememberScrollState)
                    composer.updateRememberedValue(onClick)
                }
                val node = onClick as s.s0_2
                composer.endReplaceGroup()
                return node
            }
            8 -> {
                first as w.x_2
                val composer = second as Composer
                // This mask is 0x11, so bit 6 is not consulted. Changed 16 or 80 qualifies, 17
                // does not.
                if (((third as Number).toInt() and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                var itemsIndexed = composerImpl.rememberedValue()
                if (itemsIndexed == empty) {
                    itemsIndexed = t.e_2()
                    composerImpl.updateRememberedValue(itemsIndexed)
                }
                val itemScope = itemsIndexed as t.e_2
                val content = firstCapture as a1.u_2
                val item = secondCapture as t.a_2
                // itemScope is created once and reused across calls, so its list a is emptied
                // before content runs again.
                itemScope.a.clear()
                content.invoke(itemScope)
                itemScope.a(item, composerImpl, 0)
                return Unit
            }
            else -> {
                val change = first as s1.u_2
                val previousChange = second as s1.u_2
                val dragAmount = (third as g1.c_2).a
                val uiState = firstCapture as u.b1_2
                // Changes rejected by uiState.g are ignored entirely: nothing is launched, passed
                // to t1.d_2.a or sent.
                if (uiState.g.invoke(change) as Boolean) {
                    if (!uiState.l) {
                        // The channel is created only while j is null, with capacity
                        // Int.MAX_VALUE. Once l is true, later accepted changes skip the launch
                        // and only send.
                        if (uiState.j == null) {
                            uiState.j = x6.a_2
                                .d(Int.MAX_VALUE, 6, null)
                        }
                        // l is set before the launch, so a second accepted change arriving before
                        // l is cleared does not start another coroutine.
                        uiState.l = true
                        e7.b0_2.p(
                            uiState.coroutineScope, null, u.h0(uiState, null), 3,
                        )
                    }
                    t1.d_2.a(secondCapture as t1.c_2, change)
                    val appendTime = g1.c_2.g(previousChange.c, dragAmount)
                    val channel = uiState.j
                    // The safe call sends nothing if j is null at this point.
                    channel
                        ?.j(u.q_2(appendTime))
                }
                return Unit
            }
        }
    }
}
