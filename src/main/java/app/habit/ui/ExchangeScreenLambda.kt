/*
 * Builds the body of a dialog-style card: an optional icon, a centered title and subtitle, and a
 * row of two rounded buttons. The first button is outlined and shows label; the second is filled
 * with color and shows value. invoke switches on kind: 0 emits that column directly through the
 * Composer's node calls, and any other kind wraps a kind-0 copy of the same fields in a rounded
 * white surface. Every layout node goes through the same steps (start, create or reuse, then set
 * the policy, locals, key hash and modifier) and ends with a matching endNode. Each button's click
 * callback is remembered as a ClickAction in its own group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.habit.ui

import app.ui.compose.PackedColors
import runtimebridge.*
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import app.ui.compose.ComposerOutlines

/**
 * icon may be null, color fills the second button, label and value are the two button texts, and
 * kind selects the branch in invoke.
 */
class ExchangeScreenLambda(
    @JvmField val icon: ImageVector?,
    @JvmField val iconTint: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val onFirstClick: Function0<Unit>,
    @JvmField val color: Long,
    @JvmField val onSecondClick: Function0<Unit>,
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind 0 draws the dialog content, any other kind wraps that content in a card
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skip when the group is unchanged and the composer allows skipping
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The 24 is used twice: as the column's padding and as the height of the
                    // spacer above the button row.
                    val padding = 24f
                    val modifier = Modifier
                    val paddedModifier = app.ui.compose.PaddingCalls.padding(modifier, padding)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The column stacks its children from the top and centers them horizontally.
                    val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val impl = composer as Composer
                    // The key, locals and modifier are read before the node sequence. Each is then
                    // handed to runtimebridge.RuntimeCalls.setNodeValue or ComposerOutlines.setCompositeKeyHash with its matching setter.
                    val columnKey = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = composer.materialize(paddedModifier)
                    // The same node factory and setter objects serve all four nodes emitted below:
                    // the column, the row and the two boxes.
                    val nodeFactory = uinodebridge.ComposeUiNodeCalls.Constructor
                    impl.startReusableNode()
                    // While inserting, a new layout node is created. On recomposition, the node
                    // already in that slot is reused.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
                    runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
                    runtimebridge.RuntimeCalls.setNodeValue(columnLocals, composer, setLocals)
                    val setKeyHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                    // The key hash is written only on first insert or when it differs from the
                    // stored value, so an unchanged recomposition skips that write.
                    if (impl.inserting || impl.rememberedValue() != columnKey) {
                        ComposerOutlines.setCompositeKeyHash(columnKey, impl, columnKey, setKeyHash)
                    }
                    val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
                    runtimebridge.RuntimeCalls.setNodeValue(columnModifier, composer, setModifier)
                    // This impl.startReplaceableGroup is paired with the impl.endReplaceGroup() after the icon block, so keep
                    // the two together when editing the icon branch.
                    impl.startReplaceableGroup(-616714304)
                    // Reading icon once into a local keeps the null check and the use on the same
                    // value.
                    val currentIcon = this.icon
                    if (currentIcon != null) {
                        // The icon is drawn at size 48, with no content description and tinted
                        // with iconTint. The 16 spacer below it exists only when there is an icon,
                        // so a null icon moves the title up.
                        material3bridge.IconCalls.icon(currentIcon, null, app.ui.compose.SizeCalls.size(modifier, 48f), iconTint, composer, 432, 0)
                        layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(modifier, 16f), composer)
                    }
                    impl.endReplaceGroup()
                    val titleSize = mergedfacades.TextUnitLazyListCalls.sp(18)
                    val titleWeight = FontWeight.SemiBold
                    val titleColor = AppColors.TitleText
                    val titleAlign = TextAlign.Center
                    // Title: 18sp, SemiBold, centered, in AppColors.TitleText.
                    material3bridge.TextCalls.text(title, null, titleColor, titleSize, titleWeight, null, 0L, titleAlign, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514)
                    // An 8 spacer separates the title from the subtitle.
                    layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(modifier, 8f), composer)
                    val subtitleSize = mergedfacades.TextUnitLazyListCalls.sp(14)
                    val subtitleColor = ThemeColors.SecondaryText
                    val subtitleLineHeight = mergedfacades.TextUnitLazyListCalls.sp(20)
                    val subtitleAlign = TextAlign.Center
                    // Subtitle: 14sp with a 20sp line height, centered, in
                    // ThemeColors.SecondaryText.
                    material3bridge.TextCalls.text(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, subtitleAlign, subtitleLineHeight, 0, false, 0, 0, null, composer, 3456, 6,
                        129522)
                    layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(modifier, padding), composer)
                    val fillWidth = app.ui.compose.SizeCalls.fillMaxWidth
                    // The row fills the width through fillWidth, places the buttons 12dp apart and
                    // aligns them to the top.
                    val rowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(12f)), Alignment.Top, composer, 6)
                    val rowKey = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowModifier = composer.materialize(fillWidth)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(rowPolicy, composer, setMeasurePolicy)
                    runtimebridge.RuntimeCalls.setNodeValue(rowLocals, composer, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKey) {
                        ComposerOutlines.setCompositeKeyHash(rowKey, impl, rowKey, setKeyHash)
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(rowModifier, composer, setModifier)
                    // Both buttons carry weight 1.0f, so they share the width left after the 12dp
                    // gap evenly; a 312-wide row gives each button 150.
                    val weighted = layoutbridge.RowScopeCalls.weight(1.0f)
                    val buttonHeight = 44f
                    val firstSized = app.ui.compose.SizeCalls.height(weighted, buttonHeight)
                    // 22 is half of the 44 button height, so each button's ends are full
                    // semicircles.
                    val cornerRadius = 22f
                    // The first button is clipped, then outlined with a 1-wide AppColors.Border
                    // stroke of the same rounded shape. It gets no background fill.
                    val firstBordered = mergedfacades.BorderDialogCalls.border(mergedfacades.SharedUiCalls.clip(firstSized, RoundedCornerShape(cornerRadius.dp)), 1f, AppColors.Border, RoundedCornerShape(cornerRadius.dp))
                    // This group holds only the first button's remembered click action. The second
                    // button uses its own group with a different key.
                    impl.startReplaceableGroup(954374928)
                    val firstCallback = onFirstClick
                    // A new ClickAction is made only when impl.changedInstance reports a change or impl.rememberedValue()
                    // returns the Composer.Empty sentinel. Otherwise the earlier value is reused across
                    // passes.
                    val firstChanged = impl.changedInstance(firstCallback)
                    var firstRemembered = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || firstRemembered === empty) {
                        // Built with 1 here and with 2 for the second button.
                        firstRemembered = ClickAction(firstCallback, 1)
                        impl.updateRememberedValue(firstRemembered)
                    }
                    val firstClick = firstRemembered as Function0<Unit>
                    impl.endReplaceGroup()
                    val firstClickable = app.ui.compose.ClickableCalls.clickable(firstBordered, false, null, firstClick, 7)
                    val center = Alignment.Center
                    // Each button is a Box that centers its single text child.
                    val firstBoxPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
                    val firstBoxKey = impl.compoundKeyHash
                    val firstBoxLocals = impl.currentCompositionLocalMap
                    val firstBoxModifier = composer.materialize(firstClickable)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(firstBoxPolicy, composer, setMeasurePolicy)
                    runtimebridge.RuntimeCalls.setNodeValue(firstBoxLocals, composer, setLocals)
                    if (impl.inserting || impl.rememberedValue() != firstBoxKey) {
                        ComposerOutlines.setCompositeKeyHash(firstBoxKey, impl, firstBoxKey, setKeyHash)
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(firstBoxModifier, composer, setModifier)
                    val labelSize = mergedfacades.TextUnitLazyListCalls.sp(15)
                    val labelColor = ThemeColors.ButtonText
                    val labelWeight = FontWeight.Medium
                    // The label is 15sp Medium text in ThemeColors.ButtonText, with no alignment
                    // or line-height override.
                    material3bridge.TextCalls.text(label, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                        131026)
                    // Each impl.startReusableNode() above is matched by one impl.endNode(). This one is for the
                    // first box, and the three at the end close the second box, the row and the
                    // column, in that order.
                    impl.endNode()
                    // The second button starts a fresh weighted chain with the same height and
                    // corner radius, so the two buttons match in size and shape.
                    val secondShaped = mergedfacades.SharedUiCalls.clip(app.ui.compose.SizeCalls.height(layoutbridge.RowScopeCalls.weight(1.0f), buttonHeight), RoundedCornerShape(cornerRadius.dp))
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    // The background uses RectangleShape but is drawn inside the rounded clip
                    // applied before it, so it looks rounded.
                    val secondBackground = app.ui.compose.BackgroundCalls.background(secondShaped, color, rectangle)
                    impl.startReplaceableGroup(954375612)
                    val secondCallback = onSecondClick
                    val secondChanged = impl.changedInstance(secondCallback)
                    var secondRemembered = impl.rememberedValue()
                    // Reuses the empty sentinel that was read for the first button.
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = ClickAction(secondCallback, 2)
                        impl.updateRememberedValue(secondRemembered)
                    }
                    val secondClick = secondRemembered as Function0<Unit>
                    impl.endReplaceGroup()
                    val secondClickable = app.ui.compose.ClickableCalls.clickable(secondBackground, false, null, secondClick, 7)
                    val secondBoxPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
                    val secondBoxKey = impl.compoundKeyHash
                    val secondBoxLocals = impl.currentCompositionLocalMap
                    val secondBoxModifier = composer.materialize(secondClickable)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(secondBoxPolicy, composer, setMeasurePolicy)
                    runtimebridge.RuntimeCalls.setNodeValue(secondBoxLocals, composer, setLocals)
                    if (impl.inserting || impl.rememberedValue() != secondBoxKey) {
                        ComposerOutlines.setCompositeKeyHash(secondBoxKey, impl, secondBoxKey, setKeyHash)
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(secondBoxModifier, composer, setModifier)
                    val valueSize = mergedfacades.TextUnitLazyListCalls.sp(15)
                    val valueColor = PackedColors.white
                    // The value text reuses labelWeight so both button texts match in weight. Its
                    // color PackedColors.white is the same value the wrapper uses for the card.
                    material3bridge.TextCalls.text(value, null, valueColor, valueSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    impl.endNode()
                    impl.endNode()
                    impl.endNode()
                }
                // Returns Unit whether the body was skipped or composed.
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // Same skip test as kind 0.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card's corner radius of 24 is larger than the buttons' 22, and its
                    // container is white.
                    val shape = RoundedCornerShape(24f.dp)
                    val containerColor = PackedColors.white
                    // The card's content is a new ExchangeScreenLambda with the same fields and
                    // kind 0, so the card draws exactly the column built in the first branch.
                    material3bridge.SurfaceCalls.surface(null, shape, containerColor, 0L, 0.0f,
                        runtimebridge.ComposableLambdaCalls.rememberComposableLambda(-1237418682, ExchangeScreenLambda(icon, iconTint, title, subtitle, onFirstClick, color, onSecondClick, label, value, 0), composer),
                        composer, 12583296, 121)
                }
                return Unit
            }
        }
    }
}
