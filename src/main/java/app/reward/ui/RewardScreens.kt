/*
 * Compose screens for spending energy on rewards: a two-column reward grid whose redeem buttons
 * are enabled only when the wallet balance covers the cost, three views of one reward's
 * statistics, a privacy policy screen, and a banner that calls onDismiss two seconds after it
 * becomes visible. Statistics data flows from RewardStat.dailyRedemptions through
 * toDayProgressList into the calendar and weekly composables, and each statistics view returns
 * early when that list is empty. Policy text comes from string resources and RenderBulletedText
 * splits it into plain lines, numbered subheadings and bullet rows. Three vector icons are built
 * on first read and kept in top-level nullable vars shared by every caller. The remaining
 * functions are standalone helpers for selection anchors, range shifting after deletion, channel
 * creation, single coroutine context elements, rounding and byte-range checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.reward.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SingleSelectionLayout
import androidx.compose.foundation.text.selection.snapToWordBoundary
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.internal.reflect.SuppressedMethod
import app.habit.internal.sdk.SdkVersion
import app.habit.ui.SharedContentLambda
import androidx.emoji2.text.MetadataRepo
import app.habit.ui.HabitColors
import app.habit.ui.HeaderSection
import app.habit.ui.MonthlyCalendar
import app.habit.ui.MonthlyProgressCalendar
import app.habit.ui.LegalItemLambdas
import app.habit.ui.composableContent
import app.habit.ui.WeeklyPerformance
import app.habit.ui2.StatItem
import mergedfacades.AlphaDayStatusCalls.resolveDayStatus as dayProgressStatus
import com.pritedor.android.R
import com.pritedor.android.data.dao.RedemptionDao
import com.pritedor.android.data.model.Redemption
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.data.model.Reward
import com.pritedor.android.data.model.WalletTx
import com.pritedor.android.data.model.WalletTxAction
import com.pritedor.android.data.model.WalletTxSourceType
import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.domain.model.DayRedemption
import com.pritedor.android.domain.model.DayRedemptionStatus
import com.pritedor.android.domain.model.RewardStat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.delay

// Locally built vector icons, cached after the first build
var outlinedGift: ImageVector? = null
/**
 * Backing cache for filledWbSunny; it stays null until that getter first runs, and setting it back
 * to null makes the next read rebuild the icon.
 */
var filledWbSunnyCache: ImageVector? = null
var outlinedBrushCache: ImageVector? = null
var outlinedEditCache: ImageVector? = null
var filledGift: ImageVector? = null
var extraIconCache: ImageVector? = null
var spareIconCache: ImageVector? = null

const val DEFAULT_INDEX = 0

/**
 * Returns the cached icon when one exists; otherwise it builds the path once, stores it in
 * outlinedBrushCache and returns it, so later reads cost one null check.
 */
val outlinedBrush: ImageVector
    get() {
        val cached = outlinedBrushCache
        if (cached != null) return cached
        // materialIcon sets up the standard 24 by 24 Material viewport and materialPath adds one
        // filled path, so every coordinate below lies in that 24-unit space.
        val icon = materialIcon(name = "Outlined.Brush") {
            materialPath {
                moveTo(7.0f, 16.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                curveToRelative(-0.17f, 0.0f, -0.33f, -0.02f, -0.5f, -0.05f)
                curveToRelative(0.31f, -0.55f, 0.5f, -1.21f, 0.5f, -1.95f)
                curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                moveTo(18.67f, 3.0f)
                curveToRelative(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f)
                lineTo(9.0f, 12.25f)
                lineTo(11.75f, 15.0f)
                lineToRelative(8.96f, -8.96f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-1.34f, -1.34f)
                curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.7f, -0.29f)
                close()
                moveTo(7.0f, 14.0f)
                curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                curveToRelative(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f)
                curveToRelative(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f)
                curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                close()
            }
        }
        // The cache is written only after the whole path is built, so a read never sees a partly
        // built icon.
        outlinedBrushCache = icon
        return icon
    }

/**
 * Same build-once pattern as outlinedBrush, backed by outlinedEditCache.
 */
val outlinedEdit: ImageVector
    get() {
        val cached = outlinedEditCache
        if (cached != null) return cached
        val icon = materialIcon(name = "Outlined.Edit") {
            materialPath {
                moveTo(14.06f, 9.02f)
                lineToRelative(0.92f, 0.92f)
                lineTo(5.92f, 19.0f)
                lineTo(5.0f, 19.0f)
                verticalLineToRelative(-0.92f)
                lineToRelative(9.06f, -9.06f)
                moveTo(17.66f, 3.0f)
                curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
                lineToRelative(-1.83f, 1.83f)
                lineToRelative(3.75f, 3.75f)
                lineToRelative(1.83f, -1.83f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-2.34f, -2.34f)
                curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
                close()
                moveTo(14.06f, 6.19f)
                lineTo(3.0f, 17.25f)
                lineTo(3.0f, 21.0f)
                horizontalLineToRelative(3.75f)
                lineTo(17.81f, 9.94f)
                lineToRelative(-3.75f, -3.75f)
                close()
            }
        }
        outlinedEditCache = icon
        return icon
    }

/**
 * Same build-once pattern as outlinedBrush, backed by filledWbSunnyCache.
 */
val filledWbSunny: ImageVector
    get() {
        val cached = filledWbSunnyCache
        if (cached != null) return cached
        val icon = materialIcon(name = "Filled.WbSunny") {
            materialPath {
                moveTo(6.76f, 4.84f)
                lineToRelative(-1.8f, -1.79f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(1.79f, 1.79f)
                lineToRelative(1.42f, -1.41f)
                close()
                moveTo(4.0f, 10.5f)
                lineTo(1.0f, 10.5f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(-2.0f)
                close()
                moveTo(13.0f, 0.55f)
                horizontalLineToRelative(-2.0f)
                lineTo(11.0f, 3.5f)
                horizontalLineToRelative(2.0f)
                lineTo(13.0f, 0.55f)
                close()
                moveTo(20.45f, 4.46f)
                lineToRelative(-1.41f, -1.41f)
                lineToRelative(-1.79f, 1.79f)
                lineToRelative(1.41f, 1.41f)
                lineToRelative(1.79f, -1.79f)
                close()
                moveTo(17.24f, 18.16f)
                lineToRelative(1.79f, 1.8f)
                lineToRelative(1.41f, -1.41f)
                lineToRelative(-1.8f, -1.79f)
                lineToRelative(-1.4f, 1.4f)
                close()
                moveTo(20.0f, 10.5f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-3.0f)
                close()
                moveTo(12.0f, 5.5f)
                curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
                reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f)
                reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f)
                close()
                moveTo(11.0f, 22.45f)
                horizontalLineToRelative(2.0f)
                lineTo(13.0f, 19.5f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.95f)
                close()
                moveTo(3.55f, 18.54f)
                lineToRelative(1.41f, 1.41f)
                lineToRelative(1.79f, -1.8f)
                lineToRelative(-1.41f, -1.41f)
                lineToRelative(-1.79f, 1.8f)
                close()
            }
        }
        filledWbSunnyCache = icon
        return icon
    }

/** 隐私政策正文 / Privacy policy content */
@Composable
fun PrivacyPolicyContent() {
    // One modifier is shared by every card so they all look alike. Order matters: clip comes
    // before background so the white fill gets rounded corners, and padding comes last so it acts
    // as inner spacing inside the white card rather than a gap outside it.
    val cardModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .background(Color.White)
        .padding(16.dp)
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The intro and the closing update line are title-less paragraphs; the eight numbered
        // sections in between each pair a title resource with a content resource, so adding a
        // section means adding both strings and one more PolicySection call.
        PolicyParagraph(cardModifier, stringResource(R.string.privacy_policy_intro))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section1_title), stringResource(R.string.privacy_policy_section1_content))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section2_title), stringResource(R.string.privacy_policy_section2_content))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section3_title), stringResource(R.string.privacy_policy_section3_content))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section4_title), stringResource(R.string.privacy_policy_section4_content))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section5_title), stringResource(R.string.privacy_policy_section5_content))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section6_title), stringResource(R.string.privacy_policy_section6_content))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section7_title), stringResource(R.string.privacy_policy_section7_content))
        PolicySection(cardModifier, stringResource(R.string.privacy_policy_section8_title), stringResource(R.string.privacy_policy_section8_content))
        PolicyParagraph(cardModifier, stringResource(R.string.privacy_policy_update_date))
    }
}

/** 隐私政策 - 小节（标题与正文）/ Policy section with title and content */
@Composable
fun PolicySection(modifier: Modifier, title: String, content: String) {
    // Draws a bold title above the section body. The body goes through RenderBulletedText, so
    // bullet and numbered-heading markers inside the content string still become separate rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            color = Color(0xFF3A2E28),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        RenderBulletedText(content)
    }
}

/** 隐私政策 - 段落 / Policy paragraph */
@Composable
fun PolicyParagraph(modifier: Modifier, text: String) {
    // Same card as PolicySection but with no title; the text is still split into bullets and
    // numbered lines by RenderBulletedText.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        RenderBulletedText(text)
    }
}

/** 完成任务后的庆祝信息 / Completion celebration block */
@Composable
fun CompletionCelebration() {
    // Both scales are driven by one infinite transition, so they share a clock and stop together
    // when this composable leaves composition.
    val infiniteTransition = rememberInfiniteTransition(label = "star")
    // Reverse repeat mode makes the value go 1 to 1.3 over 500 ms and back over the next 500 ms
    // instead of jumping back to 1.
    val starScale by infiniteTransition.animateFloat(
        initialValue = 1f, targetValue = 1.3f,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "starScale"
    )
    // A 600 ms period, against the stars' 500 ms, lets the emoji and the stars drift in and out of
    // phase rather than pulse in lockstep.
    val emojiScale by infiniteTransition.animateFloat(
        initialValue = 1f, targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(600, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "emojiScale"
    )
    // The first padding is outer margin, the gradient with its rounded shape is drawn next, and
    // the second padding keeps the content inside the gradient.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                Brush.horizontalGradient(listOf(Color(0xFFFBBF24), Color(0xFFF97316))),
                RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("🎉", modifier = Modifier.scale(emojiScale), fontSize = 32.sp)
            Spacer(Modifier.width(12.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.completion_celebration_title), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color.White)
                Spacer(Modifier.height(2.dp))
                Text(stringResource(R.string.completion_celebration_subtitle), fontSize = 14.sp, color = Color.White.copy(alpha = 0.9f))
            }
            Spacer(Modifier.width(12.dp))
            Row {
                repeat(3) { index ->
                    // The middle star always pulses; the outer ones only above 1.15
                    val scale = when (index) {
                        1 -> starScale
                        else -> if (starScale > 1.15f) starScale else 1f
                    }
                    // At starScale 1.1 the outer stars draw at 1 while the middle one draws at
                    // 1.1; at 1.25 all three draw at 1.25, so the outer stars jump by about 0.15
                    // when the threshold is crossed.
                    Text("⭐", modifier = Modifier.scale(scale), fontSize = 20.sp)
                }
            }
        }
    }
}

/** 兑换奖励列表 / Exchange rewards list */
@Composable
fun RewardsList(
    rewards: List<Reward>,
    onAddClick: () -> Unit,
    onRedeemClick: (Reward) -> Unit,
    onRewardClick: (Reward) -> Unit,
    hasIcons: Boolean,
    walletBalance: Int
) {
    // Header row on top with the title and the balance chip, then the grid of reward cards and the
    // add tile below.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.exchange_rewards_title),
                color = HabitColors.NavyBlue,
                fontSize = HabitColors.TitleFontSize,
                fontWeight = HabitColors.TitleFontWeight,
                fontFamily = HabitColors.TitleFontFamily
            )
            // The balance shown here is the same walletBalance each RewardCard compares against
            // its cost, so the chip and the enabled buttons always agree.
            LabeledValueRow(stringResource(R.string.exchange_energy_label), walletBalance.toString(), HabitColors.Accent)
        }
        // Reward grid; the trailing null slot is the add button
        val rows = (rewards + null).chunked(2)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Worked example: with three rewards the padded list has four slots and chunked(2)
            // gives [[r1, r2], [r3, null]]; with two rewards it gives [[r1, r2], [null]], a row
            // holding only the add tile.
            rows.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Every cell gets weight 1, so the two cells in a row share the width equally.
                    rowItems.forEach { reward ->
                        Box(modifier = Modifier.weight(1f)) {
                            // A null cell is the add tile. Non-null rewards get the balance and
                            // the icon flag, and their click lambda captures this reward so
                            // onRewardClick receives the right item.
                            if (reward != null) {
                                RewardCard(
                                    item = reward,
                                    onRedeemClick = onRedeemClick,
                                    onClick = { onRewardClick(reward) },
                                    hasIcons = hasIcons,
                                    walletBalance = walletBalance
                                )
                            } else {
                                AddRewardButton(onAddClick)
                            }
                        }
                    }
                    // A one-cell row happens only when the reward count is even, including zero,
                    // and then the cell is the add tile. The spacer takes the second weight so the
                    // tile stays half width instead of stretching across the row.
                    if (rowItems.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/** 拆分并渲染带序号小标题与圆点的文本 / Split and render text with numbered headers and bullets */
@Composable
fun RenderBulletedText(text: String) {
    // Split text: use regex to insert newline before any number prefix (except at beginning)
    // Prefix pattern: digits (point + digits)+ + whitespace, e.g. "1.2 ", "1.2.1 "
    val normalizedText = text
        .replace(Regex("""(?<!^)(\d+(?:\.\d+)+\s+)"""), "\n$1")  // Split numbered sub-items
        .replace(Regex("""(?<!^)([•·]\s*)"""), "\n$1")  // Split bullets
    // Split on newlines
    val lines = normalizedText.lines().map { it.trim() }.filter { it.isNotEmpty() }
    // Worked example: "1.1 Data • Name • Email 1.2 Use" becomes the lines "1.1 Data", "• Name", "•
    // Email", "1.2 Use". The lookbehind keeps a split from being added at the very start, and
    // trimming removes the spaces left before each inserted newline. Any dotted number followed by
    // whitespace starts a new line, including one in the middle of a sentence.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        lines.forEach { line ->
            when {
                // Regular bullet point
                line.startsWith("•") || line.startsWith("·") -> {
                    // drop(1) removes the one-character marker, and trim removes the spaces the
                    // bullet split kept after it, so "• Name" renders as "Name" beside a drawn
                    // dot.
                    BulletItem(line.drop(1).trim())
                }
                // 序号小标题 / Numbered sub-item (e.g. "1.2 xxx")
                line.matches(Regex("""^\d+(?:\.\d+)+\s+.*""")) -> {
                    // The pattern needs at least one dot followed by digits, so "1.2 Scope" lands
                    // here while "1. Scope" or "3 Items" fall through to DetailText.
                    NoteText(line)
                }
                // Regular text
                else -> {
                    DetailText(line)
                }
            }
        }
    }
}

/** 正文文本 / Body text */
@Composable
fun DetailText(text: String) {
    // Uses the same color, size and line height as the text in BulletItem, so plain lines and
    // bullet rows share one vertical rhythm.
    @Suppress("DEPRECATION")
    Text(
        text = text,
        color = Color(0xFF3A2E28).copy(alpha = 0.8f),
        fontSize = 14.sp,
        lineHeight = 22.sp
    )
}

/** 序号小标题文本 / Numbered sub-item text */
@Composable
fun NoteText(text: String) {
    @Suppress("DEPRECATION")
    Text(
        text = text,
        color = Color(0xFF3A2E28).copy(alpha = 0.8f),
        fontSize = 14.sp,
        lineHeight = 22.sp
    )
}

/** 圆点列表项 / Bulleted item */
@Composable
fun BulletItem(text: String) {
    // The dot sits in a fixed 12 dp column with Top alignment and the same 22 sp line height as
    // the text, so it lines up with the first line when the text wraps. weight(1f) makes the text
    // wrap inside the remaining width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.width(12.dp),
            text = "•",
            color = Color(0xFF7A8F6A),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Text(
            text = text,
            color = Color(0xFF3A2E28).copy(alpha = 0.8f),
            fontSize = 14.sp,
            lineHeight = 22.sp,
            modifier = Modifier.weight(1f)
        )
    }
}

/** 庆祝信息的弹出动画，显示后自动关闭 / Animated celebration that dismisses itself */
@Composable
fun CelebrationOverlay(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    // The effect restarts whenever visible changes. When it becomes true, it waits 2000 ms and
    // then calls onDismiss. If visible turns false first, the running effect is cancelled and that
    // onDismiss call never happens.
    LaunchedEffect(visible) {
        if (visible) {
            delay(2000)
            onDismiss()
        }
    }
    // Enter slides down from one full height above its place with a spring of stiffness 200 and
    // fades in; exit slides back up over 300 ms and fades out.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(spring(stiffness = 200f)) { -it } + fadeIn(),
        exit = slideOutVertically(tween(300)) { -it } + fadeOut(),
        // SharedContentLambda's item 0 draws CompletionCelebration as the AnimatedVisibility content.
        content = SharedContentLambda.ITEM_0 as @Composable AnimatedVisibilityScope.() -> Unit
    )
}

/** 添加奖励入口按钮 / Add reward entry button */
@Composable
fun AddRewardButton(onClick: () -> Unit) {
    // Height, bottom padding, shape and color match ClickableTwoArea so the add tile lines up with
    // the reward cards in the grid. clickable comes after the padding, so the 8 dp gap below the
    // tile does not react to taps.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(286.dp)
            .padding(bottom = 8.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        color = Color.White
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("+", fontSize = 32.sp, color = HabitColors.SubText)
        }
    }
}

/** 标签与数值 / Labeled value chip */
@Composable
fun LabeledValueRow(label: String, value: String, valueColor: Color) {
    // The clip, background and border all use the same 16 dp shape, so the fill and the outline
    // share corners; padding comes last as inner spacing.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.92f))
            .border(1.dp, HabitColors.Accent.copy(alpha = 0.12f), RoundedCornerShape(16.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = HabitColors.LabelText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        Text(value, color = valueColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/** 统计摘要行 / Stats summary row */
@Composable
fun StatsSummaryRow(redemptionDays: Int, totalRedemptions: Int, totalEnergy: Int) {
    // SpaceEvenly spreads five children, three values and two 1 dp dividers, across the row. Only
    // the energy total uses the primary color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(HabitColors.SummaryBackground.copy(alpha = 0.5f))
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatItem(stringResource(R.string.statistics_reward_days_label), redemptionDays.toString(), HabitColors.NavyBlue)
        Box(
            Modifier
                .width(1.dp)
                .height(28.dp)
                .background(HabitColors.Divider)
        )
        StatItem(stringResource(R.string.statistics_reward_times_label), totalRedemptions.toString(), HabitColors.NavyBlue)
        Box(
            Modifier
                .width(1.dp)
                .height(28.dp)
                .background(HabitColors.Divider)
        )
        StatItem(stringResource(R.string.statistics_reward_energy_label), totalEnergy.toString(), HabitColors.Primary)
    }
}

/** 奖励单月日历 / Reward calendar for the month of the first redemption */
@Composable
fun RewardMonthStats(stat: RewardStat) {
    // The early return keeps first() below from throwing on an empty list.
    if (stat.dailyRedemptions.isEmpty()) return

    // The month shown is the month of the list's first element, so the order of dailyRedemptions
    // decides which month appears.
    val currentYearMonth = YearMonth.from(stat.dailyRedemptions.first().date)
    // Every redemption is converted, not only those in that month, and the whole list goes to
    // MonthlyCalendar together with the month to draw.
    val allDays = toDayProgressList(stat.dailyRedemptions, stat.startDate, stat.deletedDate)
    val isDeleted = stat.deletedDate != null

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon, title and cost header here is repeated in RewardMonthlyCalendar and
                // RewardStatsContent; change all three together to keep the views matching.
                RewardIcon(iconUrl = stat.icon, size = 36.dp, fontSize = 20.sp, cornerRadius = 10.dp)
                Spacer(Modifier.width(8.dp))
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stat.title,
                            color = HabitColors.NavyBlue,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        // A non-null deletedDate adds HeaderSection after the title; the same
                        // deletedDate also goes into toDayProgressList.
                        if (isDeleted) {
                            HeaderSection()
                        }
                    }
                    // The cost line uses the same format resource as the redeem button label in
                    // RewardRowContent.
                    Text(
                        text = stringResource(R.string.statistics_reward_cost_format, stat.costEnergy),
                        color = HabitColors.SubText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        MonthlyCalendar(currentYearMonth, allDays, HabitColors.Primary)
    }
}

/** 奖励月度日历（每月一格，可横向滚动）/ Reward monthly calendars, one per month, scrollable */
@Composable
fun RewardMonthlyCalendar(stat: RewardStat) {
    // The early return keeps first() below from throwing on an empty list.
    if (stat.dailyRedemptions.isEmpty()) return

    val scrollState = rememberScrollState()
    // Groups by month number alone, and the year comes from the first entry, so all twelve columns
    // are drawn in that one year.
    val monthGroups = stat.dailyRedemptions.groupBy { it.date.monthValue }
    // The label array drives the loop: label index 0 becomes month 1. YearMonth.of throws for a
    // month above 12, so the array must have at most twelve entries.
    val monthLabels = stringArrayResource(R.array.statistics_month_labels).toList()
    val year = stat.dailyRedemptions.first().date.year
    val isDeleted = stat.deletedDate != null

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RewardIcon(iconUrl = stat.icon, size = 36.dp, fontSize = 20.sp, cornerRadius = 10.dp)
                Spacer(Modifier.width(8.dp))
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stat.title,
                            color = HabitColors.NavyBlue,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        if (isDeleted) {
                            HeaderSection()
                        }
                    }
                    Text(
                        text = stringResource(R.string.statistics_reward_cost_format, stat.costEnergy),
                        color = HabitColors.SubText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // The fixed 150 dp height bounds the horizontally scrolling strip, so each month column
        // must fit within it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                monthLabels.forEachIndexed { index, monthLabel ->
                    val monthValue = index + 1
                    // A month with no redemptions gets an empty list, which gives an empty
                    // progress map, but its calendar is still drawn.
                    val monthRedemptions = monthGroups[monthValue] ?: emptyList()
                    val yearMonth = YearMonth.of(year, monthValue)
                    val progress = toDayProgressList(monthRedemptions, stat.startDate, stat.deletedDate)
                    // Keyed by date for lookup by MonthlyProgressCalendar; if two entries share a
                    // date, associateBy keeps the later one.
                    val progressMap = progress.associateBy { it.date }

                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(monthLabel, fontSize = 10.sp, color = HabitColors.SubText, fontWeight = FontWeight.Medium)
                        Spacer(Modifier.height(4.dp))
                        MonthlyProgressCalendar(yearMonth, progressMap, HabitColors.Primary)
                    }
                }
            }
        }
    }
}

/** 奖励统计详情内容 / Reward stats content */
@Composable
fun RewardStatsContent(stat: RewardStat) {
    // Returns before drawing anything when there are no daily redemptions, as the other two
    // statistics views do.
    if (stat.dailyRedemptions.isEmpty()) return

    val isDeleted = stat.deletedDate != null

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // 兑换卡片：icon + 名称 + 消耗信息 / Reward: icon, name, cost info
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RewardIcon(iconUrl = stat.icon, size = 36.dp, fontSize = 20.sp, cornerRadius = 10.dp)
                Spacer(Modifier.width(8.dp))
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stat.title,
                            color = HabitColors.NavyBlue,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        if (isDeleted) {
                            HeaderSection()
                        }
                    }
                    Text(
                        text = stringResource(R.string.statistics_reward_cost_format, stat.costEnergy),
                        color = HabitColors.SubText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }

        Spacer(Modifier.height(12.dp))

        // These totals come straight from the RewardStat fields and are not recomputed from
        // dailyRedemptions here.
        StatsSummaryRow(
            redemptionDays = stat.redemptionDays,
            totalRedemptions = stat.totalRedemptions,
            totalEnergy = stat.totalEnergy
        )

        Spacer(Modifier.height(12.dp))

        // The same conversion used by the calendar views, passed whole to WeeklyPerformance.
        val allDays = toDayProgressList(stat.dailyRedemptions, stat.startDate, stat.deletedDate)
        WeeklyPerformance(allDays, HabitColors.Primary)
    }
}

/** 兑换奖励卡片 - 支持点击事件 / Reward card with click event support */
@Composable
fun RewardCard(
    item: Reward,
    onRedeemClick: (Reward) -> Unit,
    onClick: () -> Unit,
    hasIcons: Boolean,
    walletBalance: Int
) {
    // Equal balance counts as affordable: balance 50 and cost 50 enables the button, while balance
    // 49 disables it.
    val canAfford = walletBalance >= item.costEnergy
    val context = LocalContext.current
    // Both areas are lambdas handed to ClickableTwoArea, which stacks them in one Column inside
    // the clickable card surface.
    val topArea: @Composable () -> Unit = {
        RewardIcon(iconUrl = item.icon, size = 36.dp, fontSize = 20.sp, cornerRadius = 10.dp)
    }
    val bottomArea: @Composable ColumnScope.() -> Unit = {
        RewardRowContent(
            item = item,
            hasIcons = hasIcons,
            canAfford = canAfford,
            onRedeemClick = onRedeemClick,
            context = context
        )
    }
    // A tap on the card body goes to onClick, which RewardsList wires to onRewardClick; the redeem
    // button inside handles its own taps and calls onRedeemClick.
    ClickableTwoArea(
        onClick = onClick,
        topArea = topArea,
        bottomArea = bottomArea
    )
}

@Composable
private fun RewardRowContent(
    item: Reward,
    hasIcons: Boolean,
    canAfford: Boolean,
    onRedeemClick: (Reward) -> Unit,
    context: Context
) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Text(
            text = item.title,
            color = HabitColors.NavyBlue,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(8.dp))
        // The button is disabled unless canAfford is true, and its label shows the cost with the
        // same format string as the statistics header.
        Button(
            modifier = Modifier.fillMaxWidth(),
            enabled = canAfford,
            onClick = { onRedeemClick(item) }
        ) {
            Text(stringResource(R.string.statistics_reward_cost_format, item.costEnergy))
        }
    }
}

/** 奖励图标（表情，缺省为礼物）/ Reward icon emoji with gift fallback */
@Composable
fun RewardIcon(
    iconUrl: String?,
    size: Dp,
    fontSize: TextUnit,
    cornerRadius: Dp
) {
    // The iconUrl string is drawn as text inside a tinted rounded square; a null value shows the
    // gift emoji instead.
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(cornerRadius))
            .background(HabitColors.Primary.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = iconUrl ?: "🎁",
            fontSize = fontSize
        )
    }
}

/** 隐私政策页面（顶部栏与正文列表）/ Privacy policy screen with top bar and content list */
@Composable
fun PrivacyTopBar(
    onBack: () -> Unit
) {
    // Fills the screen with a light gray background; statusBarsPadding keeps the header below the
    // status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .statusBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // A 40 dp touch area around the 24 dp arrow. indication = null removes the ripple, and
            // the remembered interaction source survives recomposition.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                    contentDescription = stringResource(R.string.common_back),
                    modifier = Modifier.size(24.dp),
                    tint = HabitColors.IconTint
                )
            }
            // The title is centered on the whole Box rather than placed after the back button, so
            // it stays centered whatever the button's width.
            Text(
                text = stringResource(R.string.privacy_policy_title),
                color = HabitColors.NavyBlue,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Spacer(Modifier.height(16.dp))
        // The list holds one item. contentPadding adds 40 dp on every side on top of the 16 dp
        // horizontal modifier padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // LegalItemLambdas.privacyPolicyItem is the policy item (SharedContentLambda's PrivacyPolicyContent item).
            item(content = composableContent<@Composable LazyItemScope.() -> Unit>(LegalItemLambdas.privacyPolicyItem))
        }
    }
}

/** Two-area card content container (top and bottom areas) */
@Composable
fun ClickableTwoArea(
    onClick: () -> Unit,
    topArea: @Composable () -> Unit,
    bottomArea: @Composable ColumnScope.() -> Unit
) {
    // The fixed 286 dp height matches AddRewardButton, and the whole surface, apart from the
    // bottom padding, sends taps to onClick.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(286.dp)
            .padding(bottom = 8.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        color = Color.White
    ) {
        // The areas are stacked with no weights, so the bottom area sits right under the top area
        // and any height left over stays empty at the bottom.
        Column {
            // Top area / 顶部区域
            topArea()
            // Bottom area / 底部区域
            bottomArea()
        }
    }
}

/**
 * today is read once, so every entry uses the same date even if the mapping crosses midnight. The
 * output keeps input order and is sized up front.
 */
fun toDayProgressList(dailyRedemptions: List<DayRedemption>, startDate: LocalDate?, deletedDate: LocalDate?): ArrayList<DayProgress> {
    val today = LocalDate.now()
    // The count passed to dayProgressStatus is the real count only when the status is
    // HAS_REDEMPTION and 0 otherwise. A day with count 3 and another status is rated as 0 but
    // still carries 3 in its DayProgress.
    return dailyRedemptions.mapTo(ArrayList(dailyRedemptions.size)) { day ->
        DayProgress(
            day.date,
            day.redemptionCount,
            dayProgressStatus(
                day.date,
                today,
                startDate,
                deletedDate,
                if (day.status == DayRedemptionStatus.HAS_REDEMPTION) day.redemptionCount else 0
            )
        )
    }
}

/**
 * Skips adding an exception to itself, since Throwable.addSuppressed throws
 * IllegalArgumentException on self-suppression. A null SdkVersion.version takes the direct call.
 */
fun Throwable.addSuppressedSafely(exception: Throwable) {
    if (this !== exception) {
        val version = SdkVersion.version
        // Below 19 the call goes through reflection. The safe call on SuppressedMethod.method
        // turns a missing method into a no-op, so the exception is silently not recorded.
        if (version != null && version < 19) {
            // Older platforms: call addSuppressed reflectively when available
            SuppressedMethod.method?.invoke(this, exception)
        } else {
            this.addSuppressed(exception)
        }
    }
}

/**
 * Returns true as soon as one annotation holds a LinkAnnotation and intersect reports that its
 * range overlaps 0 until the text length. Annotations of any other type are ignored.
 */
fun AnnotatedString.hasInlineContent(): Boolean {
    val length = text.length
    val annotations = this.annotations
    if (annotations != null) {
        for (i in annotations.indices) {
            val range = annotations[i]
            if (range.item is LinkAnnotation &&
                intersect(0, length, range.start, range.end)
            ) {
                return true
            }
        }
    }
    return false
}

/**
 * Covers the seven Unicode punctuation categories. For example, '-' is dash punctuation and
 * returns true, while '$' is a currency symbol and returns false. Character.getType returns an Int
 * while the constants are Bytes, hence each toInt.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val category = Character.getType(codePoint)
    return category == Character.CONNECTOR_PUNCTUATION.toInt() ||
            category == Character.DASH_PUNCTUATION.toInt() ||
            category == Character.END_PUNCTUATION.toInt() ||
            category == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            category == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            category == Character.OTHER_PUNCTUATION.toInt() ||
            category == Character.START_PUNCTUATION.toInt()
}

/**
 * Character.isWhitespace returns false for the no-break space U+00A0, so it is added explicitly.
 */
fun isWhitespaceChar(codePoint: Int): Boolean =
    Character.isWhitespace(codePoint) || codePoint == 0x00A0

/**
 * Whitespace that is not a line or paragraph separator and not '\n'. A space and U+00A0 return
 * true, '\n' and U+2028 return false, and non-whitespace returns false.
 */
fun isBreakableWhitespace(codePoint: Int): Boolean {
    return when {
        isWhitespaceChar(codePoint) -> {
            val category = Character.getType(codePoint)
            category != Character.PARAGRAPH_SEPARATOR.toInt() &&
            category != Character.LINE_SEPARATOR.toInt() &&
            codePoint != '\n'.code
        }
        else -> false
    }
}

/**
 * Compares byteCount bytes starting at the two offsets and stops at the first mismatch. No range
 * checks are done, so an out-of-range index throws ArrayIndexOutOfBoundsException. A byteCount of
 * zero or less returns true.
 */
fun regionMatches(
    aOffset: Int,
    bOffset: Int,
    byteCount: Int,
    a: ByteArray,
    b: ByteArray
): Boolean {
    var i = 0
    while (i < byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
        i++
    }
    return true
}

/**
 * A single element folds in one step: operation is called once with the initial value and this
 * element.
 */
fun <R> CoroutineContext.Element.foldContext(
    initial: R,
    operation: (R, CoroutineContext.Element) -> R
): R = operation(initial, this)

/**
 * Matches by key identity through equals; the unchecked cast relies on an element's key pairing
 * with its own element type.
 */
@Suppress("UNCHECKED_CAST")
fun <E : CoroutineContext.Element> CoroutineContext.Element.getElementByKey(
    key: CoroutineContext.Key<E>
): E? = if (this.key == key) this as E else null

/**
 * Removing this element's own key leaves an empty context; any other key leaves the element
 * unchanged.
 */
fun CoroutineContext.Element.minusKeyElement(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

/**
 * Folds the other context's elements onto this one with CoroutineContext.plus, so an element in
 * context with the same key replaces this element. Adding EmptyCoroutineContext returns this as
 * is.
 */
fun CoroutineContext.Element.plusContext(context: CoroutineContext): CoroutineContext {
    return if (context !== EmptyCoroutineContext) {
        context.fold(this as CoroutineContext) { acc, element -> acc + element }
    } else {
        this
    }
}

/** Channel with the given capacity and overflow behaviour */
fun <E> createChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): BufferedChannel<E> {
    // RENDEZVOUS with SUSPEND gives a true rendezvous channel, while any drop policy turns it into
    // a one-slot buffer. CONFLATED requires SUSPEND, throws IllegalArgumentException otherwise,
    // and becomes one slot with DROP_OLDEST. UNLIMITED ignores the policy. BUFFERED uses the
    // default capacity only with SUSPEND and shrinks to one slot otherwise. Any other capacity is
    // kept as given; for example, 5 with DROP_LATEST gives a five-slot dropping buffer.
    return when (capacity) {
        Channel.RENDEZVOUS ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.RENDEZVOUS)
            else ConflatedBufferedChannel(1, onBufferOverflow)
        Channel.CONFLATED -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
        }
        Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
        Channel.BUFFERED ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            else ConflatedBufferedChannel(1, onBufferOverflow)
        else ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity)
            else ConflatedBufferedChannel(capacity, onBufferOverflow)
    }
}

/** Line under the position, or -1 when the position lies outside the line by more than the slop */
fun MultiParagraph.lineAtPosition(position: Offset, viewConfiguration: ViewConfiguration?): Int {
    // A null configuration means zero slop, so only points inside the line and the paragraph width
    // are accepted.
    val slop = viewConfiguration?.handwritingSlop ?: 0f
    val line = getLineForVerticalPosition(position.y)
    // Worked example: a line from 100 to 120 with slop 8 accepts y from 92 through 128, so y = 90
    // returns -1. x must lie between -8 and width + 8.
    if (position.y < getLineTop(line) - slop ||
        position.y > getLineBottom(line) + slop ||
        position.x < -slop ||
        position.x > width + slop
    ) {
        return -1
    }
    return line
}

/**
 * Converts the screen-space rect into the field's local coordinates by shifting it with the local
 * position of the screen origin. It returns TextRange.Zero until both a layout result and layout
 * coordinates exist.
 */
fun LegacyTextFieldState.rangeForRect(rect: Rect, granularity: TextGranularity): TextRange {
    val multiParagraph = layoutResult?.value?.multiParagraph
    val coordinates = layoutCoordinates
    if (multiParagraph != null && coordinates != null) {
        // ContainsAll counts only text units that lie fully inside the rect.
        return multiParagraph.getRangeForRect(
            rect.translate(coordinates.screenToLocal(Offset.Zero)),
            granularity,
            TextInclusionStrategy.ContainsAll
        )
    }
    return TextRange.Zero
}

/**
 * Zero is returned as soon as either rect covers no text, so both rects must hit text for a
 * non-empty result.
 */
fun getCombinedLineRange(
    state: LegacyTextFieldState,
    startRect: Rect,
    endRect: Rect,
    granularity: TextGranularity
): TextRange {
    val startRange = state.rangeForRect(startRect, granularity)
    if (startRange.collapsed) return TextRange.Zero

    val endRange = state.rangeForRect(endRect, granularity)
    if (endRange.collapsed) return TextRange.Zero

    // The result spans both ranges, whichever rect comes first in the text.
    return TextRange(
        minOf(startRange.start, endRange.start),
        maxOf(startRange.end, endRange.end)
    )
}

/**
 * Keeps this anchor's selectableId and reads the bidi direction at the new offset from info's
 * layout.
 */
fun Selection.AnchorInfo.copyWithOffset(info: SelectableInfo, newOffset: Int): Selection.AnchorInfo =
    Selection.AnchorInfo(info.textLayoutResult.getBidiRunDirection(newOffset), newOffset, selectableId)

/**
 * Picks the new anchor for a dragged handle. When the handle has moved to another selectable the
 * result is snapped to a word boundary. An unchanged raw offset keeps the previous anchor, and a move to another line
 * snaps again.
 */
fun adjustSelectionOffset(
    layout: SingleSelectionLayout,
    info: SelectableInfo,
    previousSelectionAnchor: Selection.AnchorInfo
): Selection.AnchorInfo {
    // The offset of the handle being dragged; otherRawOffset below belongs to the handle that
    // stays put.
    val currentRawOffset = if (layout.isStartHandle) info.rawStartHandleOffset else info.rawEndHandleOffset
    val previousRawOffset = info.rawPreviousHandleOffset
    val textLayoutResult = info.textLayoutResult
    // The line lookup and the word snap are lazy and unsynchronized, so they run only on branches
    // that need them, and at most once each, on the calling thread.
    val currentRawLine = lazy(LazyThreadSafetyMode.NONE) { textLayoutResult.getLineForOffset(currentRawOffset) }
    val otherRawOffset = if (layout.isStartHandle) info.rawEndHandleOffset else info.rawStartHandleOffset
    val anchorSnappedToWordBoundary = lazy(LazyThreadSafetyMode.NONE) {
        info.snapToWordBoundary(
            currentRawLine.value,
            currentRawOffset,
            otherRawOffset,
            layout.isStartHandle,
            layout.crossStatus == CrossStatus.CROSSED
        )
    }

    // Moving onto a different selectable always snaps to a word boundary, since the previous
    // anchor's offset means nothing in this text.
    if (previousSelectionAnchor.selectableId != info.selectableId) return anchorSnappedToWordBoundary.value
    if (currentRawOffset == previousRawOffset) return previousSelectionAnchor

    val previousRawLine = textLayoutResult.getLineForOffset(previousRawOffset)
    // A line change snaps again, so dragging down a line selects whole words.
    if (currentRawLine.value != previousRawLine) return anchorSnappedToWordBoundary.value

    val previousSelectionOffset = previousSelectionAnchor.offset
    val previousWordBoundary = textLayoutResult.getWordBoundary(previousSelectionOffset)
    // Crossed here means the raw start lies after the raw end.
    val isCrossed = info.rawStartHandleOffset > info.rawEndHandleOffset
    // The condition holds when there is no previous offset or the selection grows: an uncrossed
    // end handle moving right, or an uncrossed start handle moving left, with the test flipped
    // when crossed. Growing from a mid-word anchor follows the raw offset character by character,
    // and growing from a word edge snaps to words.
    if (previousRawOffset == -1 ||
        currentRawOffset != previousRawOffset &&
        (if (isCrossed xor layout.isStartHandle) currentRawOffset < previousRawOffset else currentRawOffset > previousRawOffset)
    ) {
        if (previousSelectionOffset != previousWordBoundary.start &&
            previousSelectionOffset != previousWordBoundary.end
        ) {
            return info.anchorForOffset(currentRawOffset)
        }
        return anchorSnappedToWordBoundary.value
    }
    // Shrinking the selection follows the raw offset exactly, without snapping.
    return info.anchorForOffset(currentRawOffset)
}

fun Modifier.applyShadow(
    elevation: Dp,
    shape: Shape,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
): Modifier {
    // clip is true exactly when elevation is positive, so the early return covers every elevation
    // of zero or less and leaves the modifier unchanged.
    val clip = elevation > 0.dp
    if (elevation <= 0.dp && !clip) return this
    return then(ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor))
}

/**
 * Both ends use the same boundary finder, and the crossed flag is passed on so the Selection keeps
 * the handle order.
 */
fun SingleSelectionLayout.buildSelectionRange(finder: BoundaryFunction): Selection {
    val isCrossed = crossStatus == CrossStatus.CROSSED
    return Selection(
        info.computeOffset(isCrossed, true, finder),
        info.computeOffset(isCrossed, false, finder),
        isCrossed
    )
}

fun SelectableInfo.computeOffset(
    isCrossed: Boolean,
    isStart: Boolean,
    finder: BoundaryFunction
): Selection.AnchorInfo {
    // Finds the boundary range around this handle's raw offset.
    val range = with(finder) { getBoundary(if (isStart) rawStartHandleOffset else rawEndHandleOffset) }
    // Uncrossed, the start takes range.start and the end takes range.end; crossed flips both.
    // Example: raw start 7 inside word 4..9 gives 4 when uncrossed and 9 when crossed.
    val offset = if (isCrossed xor isStart) range.start else range.end
    return anchorForOffset(offset)
}

/**
 * Both list arguments are empty, so the whole text is laid out with style alone, and layout uses
 * maxLines and constraints.
 */
fun buildTextContent(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int,
    flags: Int
): AndroidParagraph = AndroidParagraph(
    AndroidParagraphIntrinsics(
        text,
        style,
        emptyList(),
        emptyList(),
        fontFamilyResolver,
        density
    ),
    maxLines,
    false,
    constraints
)

/**
 * The offset is the top-left corner, and the rect extends right and down by the size.
 */
fun Offset.toRect(size: Size): Rect = Rect(
    x, y, x + size.width, y + size.height
)

/**
 * At a line's start or end, it is true when the paragraph direction differs from the bidi run
 * direction at that index. Elsewhere it is true when the run direction changes between the
 * previous character and this one.
 */
fun TextLayoutResult.isWordBoundary(charIndex: Int): Boolean {
    val line = getLineForOffset(charIndex)
    // getLineEnd with visibleEnd false counts trailing whitespace as part of the line.
    return if (charIndex == getLineStart(line) || charIndex == getLineEnd(line, false)) {
        getParagraphDirection(charIndex) != getBidiRunDirection(charIndex)
    } else {
        getBidiRunDirection(charIndex) != getBidiRunDirection(charIndex - 1)
    }
}

fun LocalDate.getChineseWeekday(): String {
    // The when covers all seven DayOfWeek values, so no else branch is needed. Monday through
    // Saturday give the numerals one to six, and Sunday gives 日.
    return when (this.dayOfWeek) {
        DayOfWeek.MONDAY -> "一"
        DayOfWeek.TUESDAY -> "二"
        DayOfWeek.WEDNESDAY -> "三"
        DayOfWeek.THURSDAY -> "四"
        DayOfWeek.FRIDAY -> "五"
        DayOfWeek.SATURDAY -> "六"
        DayOfWeek.SUNDAY -> "日"
    }
}

fun checkBounds(size: Long, offset: Long, byteCount: Long) {
    // OR-ing the two longs is negative if either one is, so one test catches both. size - offset <
    // byteCount avoids the overflow that offset + byteCount could cause. Example: size 10, offset
    // 4, byteCount 7 throws, while byteCount 6 passes.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/** Shifts a range to account for a deleted range */
fun coerceRange(
    target: TextRange,
    deleted: TextRange
): TextRange {
    // Working on min and max means a reversed target comes back in forward order.
    var newStart = target.min
    var newEnd = target.max
    // Checks whether the half-open ranges overlap. For a target of 5..10, a deletion of 10..12
    // does not overlap and falls to the shift check below, which leaves the target unchanged.
    if (deleted.min < target.max && target.min < deleted.max) {
        when {
            // The deletion swallows the target, which collapses to the deletion start: deleting
            // 4..12 from 5..10 gives 5..5.
            deleted.min <= target.min && target.max <= deleted.max -> {
                newStart = deleted.min
                newEnd = newStart
            }
            // The deletion lies inside the target, which shrinks by its length: deleting 6..8 from
            // 5..10 gives 5..8.
            target.min <= deleted.min && deleted.max <= target.max -> {
                newEnd -= deleted.length
            }
            else -> {
                val deletedStart = deleted.min
                // Partial overlap at the end: deleting 8..12 from 5..10 cuts the target to 5..8.
                // At the start, deleting 3..7 moves the start to 3 and the end to 6.
                if (newStart >= deleted.max || deletedStart > newStart) {
                    newEnd = deleted.min
                } else {
                    newStart = deleted.min
                    newEnd -= deleted.length
                }
            }
        }
    } else if (newEnd > deleted.min) {
        newStart -= deleted.length
        newEnd -= deleted.length
    }
    return TextRange(newStart, newEnd)
}

fun Double.roundedInt(): Int {
    // NaN throws IllegalArgumentException. Values past the Int range clamp to its limits, so 3e10
    // gives Int.MAX_VALUE. Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
    require(!isNaN()) { "Cannot round NaN value." }
    if (this > Int.MAX_VALUE) return Int.MAX_VALUE
    if (this < Int.MIN_VALUE) return Int.MIN_VALUE
    return Math.round(this).toInt()
}

fun Float.roundedInt(): Int {
    require(!isNaN()) { "Cannot round NaN value." }
    // Math.round on a Float already returns an Int saturated to the Int range, so only NaN needs a
    // check.
    return Math.round(this)
}

/** Receives either a loaded result or the failure that stopped loading */
abstract class LoaderCallback {
    /**
     * Both members are abstract, so every subclass must handle failure as well as success.
     */
    abstract fun onFailed(throwable: Throwable)

    abstract fun onLoaded(result: MetadataRepo)
}
