/*
 * Collects UI and support helpers for the habit app: view model lookup, binary searches over
 * paragraph metadata, a text layout cache, ellipsis offset math, packed-float bit tests, range and
 * coercion helpers, an emoji font config builder, and the reward exchange, statistics and user
 * agreement composables. ExchangeScreen gets its view model in two steps:
 * createHiltViewModelFactory walks the context chain to build a factory, then createViewModel
 * picks that factory, the owner's default factory or the plain default. The agreement screens
 * render text through one chain: UserAgreementContent to AgreementIntro and AgreementSection, then
 * FormattedParagraphs, which hands each line to BulletText, NumberedText or ParagraphText. State
 * shared across calls lives in the mutable top-level cache fields below and in
 * MinLinesConstrainer.lastConstrainer, both process-wide and unsynchronized.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.habit.ui2

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.habit.common.AppIndication
import app.habit.common.HabitDialog
import app.habit.common.IconTintColor
import app.habit.common.OverlayMessage
import app.habit.common.OverlayMessageCard
import app.habit.common.PrimaryColor
import app.habit.common.RewardItem
import app.habit.common.ScreenHorizontalPadding
import app.habit.common.TextPrimaryColor
import app.habit.common.TextSecondaryColor
import app.habit.common.collectOverlayMessages
import app.habit.icons.emptyStatisticsIcon
import app.habit.ui.SharedContentLambda
import androidx.compose.runtime.currentComposer
import app.ui.statistics.NavigationIcons
import app.ui.statistics.SelectorLambda
import app.ui.statistics.TimeSegmentClickLambda
import com.pritedor.android.R
import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Habit
import com.pritedor.android.data.model.HabitInstance
import com.pritedor.android.data.model.HabitWithInstanceEntity
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.data.model.Reward
import com.pritedor.android.domain.model.TimeSegment
import com.pritedor.android.ui.ExchangeViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.util.Collections
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.math.abs
import okhttp3.Protocol
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import listbuilderbridge.*
import app.ui.compose.PackedTextRanges
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.compose.ui.graphics.painter.Painter

@JvmField
var cachedBrush: Brush? = null
@JvmField
var cachedShader: Shader? = null
@JvmField
var cachedPainter: Painter? = null
/**
 * Backing slot for keyboardArrowRight; it stays null until the first read of that property builds
 * the vector and stores it here.
 */
@JvmField
var _keyboardArrowRight: ImageVector? = null
@JvmField
var _arrowBack: ImageVector? = null
@JvmField
var _check: ImageVector? = null
@JvmField
var _close: ImageVector? = null
@JvmField
var _search: ImageVector? = null
@JvmField
var _add: ImageVector? = null
@JvmField
var _edit: ImageVector? = null

/**
 * Resolves a view model of modelClass from storeOwner's store; the provider returns the instance
 * already held under that class key, or creates one through the chosen factory.
 */
@Composable
fun <VM : ViewModel> createViewModel(
    modelClass: Class<VM>,
    storeOwner: ViewModelStoreOwner,
    defaultFactory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    val kClass = modelClass.kotlin
    // The factory choice runs in order: an explicit defaultFactory with the given extras, else the
    // owner's own default factory with the given extras, else ViewModelProvider.create.
    val provider = if (defaultFactory != null) {
        ViewModelProvider(storeOwner.viewModelStore, defaultFactory, extras)
    } else if (storeOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(storeOwner.viewModelStore, storeOwner.defaultViewModelProviderFactory, extras)
    } else {
        // Default factory and empty creation extras
        ViewModelProvider.create(storeOwner)
    }
    // The lookup goes through the KClass, so a given store holds one instance per view model
    // class.
    return provider[kClass]
}

/**
 * Returns null when the owner has no default factory; otherwise it either returns a Hilt factory
 * that wraps the owner's default factory or throws, because the loop below never exits normally.
 */
@Composable
fun createHiltViewModelFactory(storeOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    return if (storeOwner is HasDefaultViewModelProviderFactory) {
        var context = LocalContext.current
        val delegateFactory = storeOwner.defaultViewModelProviderFactory
        // Walks outward through baseContext links until it reaches a ComponentActivity; an
        // application or other non-wrapper context reached first ends the walk with
        // IllegalStateException.
        while (true) {
            if (context !is ContextWrapper) {
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                )
            }
            if (context is ComponentActivity) {
                return HiltViewModelFactory.createInternal(context, delegateFactory)
            }
            // Each step unwraps one ContextWrapper layer, for example a themed wrapper around the
            // activity.
            context = context.baseContext
        }
        @Suppress("UNREACHABLE_CODE")
        null
    } else {
        null
    }
}

/**
 * Binary search for the paragraph whose text span [startIndex, endIndex) holds offset; it relies
 * on the paragraphs being sorted and non-overlapping. With spans [0,5) and [5,9), offset 5 gives
 * 1, and offset 9 finds nothing.
 */
internal fun findParagraphByIndex(offset: Int, paragraphs: List<androidx.compose.ui.text.ParagraphInfo>): Int {
    var lo = 0
    var hi = paragraphs.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val cmp = when {
            paragraphs[mid].startIndex > offset -> 1
            paragraphs[mid].endIndex <= offset -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    // A miss returns -(insertion point + 1): offset 9 in the example ends with lo = 2 and returns
    // -3, and an empty list returns -1.
    return -(lo + 1)
}

/**
 * Same search as findParagraphByIndex, keyed on d inclusive and e exclusive.
 */
internal fun findParagraphByLineIndex(lineIndex: Int, paragraphs: ArrayList<androidx.compose.ui.text.ParagraphInfo>): Int {
    // Same loop and the same negative return as findParagraphByIndex, with startLineIndex and
    // endLineIndex in place of the text indices.
    var lo = 0
    var hi = paragraphs.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val cmp = when {
            paragraphs[mid].startLineIndex > lineIndex -> 1
            paragraphs[mid].endLineIndex <= lineIndex -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}

/**
 * Finds the paragraph whose vertical band [top, bottom) holds targetY, so a y exactly on a
 * boundary belongs to the lower paragraph.
 */
internal fun findParagraphByY(paragraphs: ArrayList<androidx.compose.ui.text.ParagraphInfo>, targetY: Float): Int {
    // A y above the first paragraph clamps to index 0 without searching.
    if (targetY <= 0f) return 0
    // A y at or below the last bottom clamps to the last index; last() throws
    // NoSuchElementException on an empty list, so callers must pass at least one paragraph.
    if (targetY >= paragraphs.last().bottom) return paragraphs.lastIndex
    var lo = 0
    var hi = paragraphs.size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val cmp = when {
            paragraphs[mid].top > targetY -> 1
            paragraphs[mid].bottom <= targetY -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }
    return -(lo + 1)
}

/**
 * Calls action on each non-empty paragraph that overlaps the packed text range, starting from the
 * paragraph that holds the range start and walking forward in list order.
 */
internal inline fun ArrayList<androidx.compose.ui.text.ParagraphInfo>.forEachParagraphInRange(range: Long, action: (androidx.compose.ui.text.ParagraphInfo) -> Unit) {
    val rangeStart = PackedTextRanges.start(range)
    val rangeEnd = PackedTextRanges.end(range)
    var index = findParagraphByIndex(rangeStart, this)
    val count = size
    while (index < count) {
        val paragraph = this[index]
        // Paragraphs are sorted, so the first one that starts at or after the range end ends the
        // walk; the end is exclusive.
        if (paragraph.startIndex >= rangeEnd) break
        // Paragraphs with equal start and end indices hold no text and are skipped, so action only
        // sees paragraphs with content.
        if (paragraph.startIndex != paragraph.endIndex) action(paragraph)
        index++
    }
}

/**
 * Two-level cache for a MinLinesConstrainer: it first tries the caller's previous instance, then
 * the single process-wide last instance, and builds a new one only when both differ in layout
 * direction, style, density value or font resolver.
 */
internal fun getOrCreateCachedTextLayout(
    previousLayout: MinLinesConstrainer?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): MinLinesConstrainer {
    // Style is compared with equals, while the resolver is compared by identity, so an equal but
    // distinct resolver still misses the cache.
    if (previousLayout != null && layoutDirection == previousLayout.layoutDirection && style == previousLayout.inputTextStyle &&
        density.density == previousLayout.density.density && fontFamilyResolver === previousLayout.fontFamilyResolver
    ) {
        return previousLayout
    }
    // The static slot shares one constrainer across callers; two call sites with alternating
    // inputs replace each other's entry on every miss.
    val lastCached = MinLinesConstrainer.lastConstrainer
    if (lastCached != null && layoutDirection == lastCached.layoutDirection && style == lastCached.inputTextStyle &&
        density.density == lastCached.density.density && fontFamilyResolver === lastCached.fontFamilyResolver
    ) {
        return lastCached
    }
    // Defaults are resolved once against the layout direction before storing, while the cache
    // compares against inputTextStyle, which holds the style as the caller passed it.
    val resolvedStyle = resolveDefaults(style, layoutDirection)
    val newCached = MinLinesConstrainer(layoutDirection, resolvedStyle, Density(density.density, density.fontScale), fontFamilyResolver)
    MinLinesConstrainer.lastConstrainer = newCached
    return newCached
}

/**
 * Maps an exact, case-sensitive protocol token to the OkHttp Protocol enum; any other string,
 * including an uppercase variant, throws IOException.
 */
@Throws(IOException::class)
internal fun parseHttpProtocol(protocol: String): Protocol {
    return when (protocol) {
        "http/1.0" -> Protocol.HTTP_1_0
        "http/1.1" -> Protocol.HTTP_1_1
        "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
        "h2" -> Protocol.HTTP_2
        "spdy/3.1" -> Protocol.SPDY_3
        "quic" -> Protocol.QUIC
        else -> throw IOException("Unexpected protocol: $protocol")
    }
}

/**
 * For an ellipsized left-to-right line whose left edge sits at a negative x, returns how far to
 * shift the line right so that the text up to the ellipsis plus the ellipsis glyph line up with
 * the layout's alignment; any other line gives 0.
 */
internal fun Layout.computeEllipsisOffsetLeft(line: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(line)
    // In Layout, a paragraph direction of 1 is left-to-right; a negative lineLeft means the line
    // starts past the left edge.
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == 1 && lineLeft < 0f) {
        val lineStart = getLineStart(line)
        // Measures the visible text width from the line's left edge to where the ellipsis begins.
        // Example: lineLeft -20 and ellipsis start at x 50 give 70; with a 10px ellipsis,
        // totalWidth is 80.
        val primaryHorizontal = getPrimaryHorizontal(getEllipsisStart(line) + lineStart) - lineLeft
        val totalWidth = primaryHorizontal + paint.measureText("…")
        // Continuing the example with width 100: centered gives 20 + (100 - 80) / 2 = 30, and any
        // other alignment gives 20 + 20 = 40.
        return if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            abs(lineLeft) + (width - totalWidth) / 2f
        } else {
            abs(lineLeft) + (width - totalWidth)
        }
    }
    return 0f
}

/**
 * Mirror of the left version for right-to-left lines (direction -1) whose right edge passes the
 * layout width; the returned offset is zero or negative and shifts the line left.
 */
internal fun Layout.computeEllipsisOffsetRight(line: Int, paint: Paint): Float {
    if (getEllipsisCount(line) > 0 && getParagraphDirection(line) == -1 && width < getLineRight(line)) {
        val lineStart = getLineStart(line)
        val primaryHorizontal = getPrimaryHorizontal(getEllipsisStart(line) + lineStart)
        // Example: width 100, lineRight 120, ellipsis start at 60 and a 10px ellipsis give
        // totalWidth 70; centered returns -20 - 15 = -35, and other alignments return -20 - 30 =
        // -50.
        val totalWidth = (getLineRight(line) - primaryHorizontal) + paint.measureText("…")
        return if (getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            (width - getLineRight(line)) - (width - totalWidth) / 2f
        } else {
            (width - getLineRight(line)) - (width - totalWidth)
        }
    }
    return 0f
}

/**
 * Builds the chevron vector on first read and caches it in _keyboardArrowRight; autoMirror makes
 * Compose flip it horizontally in right-to-left layouts.
 */
val keyboardArrowRight: ImageVector
    get() {
        // The cache is an unsynchronized static field, so concurrent first reads may each build a
        // vector; the last write wins.
        if (_keyboardArrowRight != null) return _keyboardArrowRight!!
        _keyboardArrowRight = materialIcon(name = "AutoMirrored.Outlined.KeyboardArrowRight", autoMirror = true) {
            materialPath {
                moveTo(8.59f, 16.59f)
                lineTo(13.17f, 12.0f)
                lineTo(8.59f, 7.41f)
                lineTo(10.0f, 6.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(-1.41f, -1.41f)
                close()
            }
        }
        return _keyboardArrowRight!!
    }

// True when neither packed float has all exponent bits set (no NaN or infinity)
fun isPackedFinite(packed: Long): Boolean {
    // Masks each 32-bit half down to its float exponent bits and xors them with the full mask, so
    // a half becomes zero exactly when its exponent bits were all set.
    val exponentBits = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // Zero-half test: bit 31 of each masked half is always clear, so subtracting 1 sets bit 31
    // only in a half that was zero, and ~x keeps that bit. Any set sign bit in the result means
    // NaN or infinity.
    return (exponentBits.inv() and (exponentBits - 0x100000001L) and 0x8000000080000000UL.toLong()) == 0L
}

/**
 * Ignores the sign bit of each half and reports true unless both halves equal one fixed bit
 * pattern; isPackedUnspecified is its exact negation.
 */
fun isPackedSpecified(packed: Long): Boolean =
    (packed and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L

fun isPackedUnspecified(packed: Long): Boolean =
    (packed and 0x7fffffff7fffffffL) == 0x7fc000007fc00000L

/**
 * Puts v1's raw bits in the high 32 bits and v2's in the low 32. The mask clears the sign
 * extension that toLong adds for a negative float such as -1f, which would otherwise overwrite
 * v1's bits.
 */
fun packTwoFloats(v1: Float, v2: Float): Long =
    (v1.toRawBits().toLong() shl 32) or (v2.toRawBits().toLong() and 0xffffffffL)

/**
 * Builds a lazy sequence iterator: the block becomes an unstarted coroutine whose receiver and
 * completion are the iterator itself, so the block first runs on the first hasNext or next call
 * and pauses at each yield.
 */
fun <T> createCoroutineHolder(block: suspend SequenceScope<T>.() -> Unit): kotlin.sequences.SequenceBuilderIterator<T> {
    val iterator = kotlin.sequences.SequenceBuilderIterator<T>()
    // createCoroutineUnintercepted skips dispatcher interception, so each resume runs the block on
    // the calling thread.
    iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
    return iterator
}

/**
 * Wraps Collections.singletonList, which is fixed-size: add, remove and set each throw
 * UnsupportedOperationException.
 */
fun <T> singletonListOf(element: T): List<T> =
    Collections.singletonList(element)

/**
 * Nulls slots from `from` inclusive to `to` exclusive; an empty range when from >= to does
 * nothing, and bounds outside the array throw ArrayIndexOutOfBoundsException.
 */
fun <E> Array<E?>.clearArrayRange(from: Int, to: Int) {
    for (i in from until to) this[i] = null
}

/**
 * A scale of exactly 1 returns the receiver unchanged, so no graphics layer is added for an
 * identity scale.
 */
internal infix fun Modifier.scaleBy(scale: Float): Modifier {
    if (scale == 1f) return this
    return graphicsLayer(scaleX = scale, scaleY = scale)
}

/**
 * Re-steps a progression and keeps its direction: (10 downTo 1) step 3 becomes fromClosedRange(10,
 * 1, -3), which yields 10, 7, 4, 1. A zero or negative step throws IllegalArgumentException.
 */
internal infix fun IntProgression.step(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // fromClosedRange recomputes last so that it lands on the new step grid, which may stop short
    // of the old last.
    return IntProgression.fromClosedRange(
        rangeStart = first,
        rangeEnd = last,
        step = if (this.step > 0) step else -step
    )
}

/**
 * Returns a half-open range as a closed IntRange ending at endExclusive - 1.
 */
internal infix fun Int.rangeUntil(endExclusive: Int): IntRange {
    // The guard avoids overflow: Int.MIN_VALUE - 1 would wrap to Int.MAX_VALUE and produce a huge
    // range instead of an empty one.
    return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else this..(endExclusive - 1)
}

/**
 * Seals a list builder and returns it as a read-only list; a builder with a non-null
 * backingBuilder is refused with IllegalStateException.
 */
fun finishListBuilder(builder: listbuilderbridge.InternalListBuilder): listbuilderbridge.InternalListBuilder {
    if (builder.backingBuilder != null) throw IllegalStateException()
    // checkIsMutable runs before the read-only flag is set, so whatever state it guards is checked
    // ahead of the seal.
    builder.checkIsMutable()
    builder.isReadOnly = true
    // A zero-size builder is swapped for the shared Empty instance rather than returned itself.
    return if (builder.size > 0) builder else listbuilderbridge.InternalListBuilder.Empty
}

/**
 * Clamps into [minimumValue, maximumValue], so 5.0 with bounds 0.0 and 3.0 returns 3.0. An
 * inverted range throws even when the value lies between the bounds, and a NaN receiver fails both
 * comparisons and comes back as NaN.
 */
fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    // The Float, Int and Long overloads below repeat these same checks in the same order.
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

// Edges count as inside
fun Rect.containsInclusive(x: Float, y: Float): Boolean {
    // Example: Rect(0, 0, 10, 10) reports true for (10, 10) and for (0, 5); a NaN coordinate fails
    // every comparison and gives false.
    if (x <= right && left <= x) {
        if (y <= bottom && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Builds an emoji font config from the first content provider that answers the load-emoji-font
 * intent and belongs to a system app. It returns null when no such provider exists or its package
 * cannot be found.
 */
fun createEmojiCompatConfig(context: Context): FontRequestEmojiCompatConfig? {
    // The helper is picked by whether the SDK level is at least 28. Its getSigningSignatures call supplies the
    // signatures used below.
    val helper: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper = if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
    val packageManager = context.packageManager
    // checkNotNull throws NullPointerException with this message when the context has no package
    // manager.
    Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // Only a provider from a system app is accepted
    var providerInfo: ProviderInfo? = null
    // Providers are checked in the order the package manager returns them, and the first one with
    // FLAG_SYSTEM wins; entries without providerInfo or applicationInfo are passed over.
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        if (applicationInfo != null &&
            (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
        ) {
            providerInfo = info
            break
        }
    }
    val fontRequest: FontRequest? = if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            // The signing signatures of the provider's package become the certificate set that the
            // font request checks against.
            val signatures = helper.getSigningSignatures(packageManager, packageName)
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            // All certificates go into one inner list, so the request carries a single set.
            FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(certificates))
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged through Log.wtf and yields no request, so the function
            // returns null instead of throwing.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
}

/**
 * Add or edit dialog for a reward, with an icon picker, a name field and a digits-only points
 * field; a null reward means add mode.
 */
@Composable
fun RewardEditDialog(
    onDismiss: () -> Unit,
    onSave: (String, Int, String) -> Unit,
    reward: RewardItem?,
    onUpdate: ((String, Int, String) -> Unit)?
) {
    val isEdit = reward != null
    val context = LocalContext.current
    // The fields are seeded from reward once, when the dialog enters composition; remember has no
    // key, so a later change to reward does not reset them.
    val nameState = remember { mutableStateOf(reward?.name ?: "") }
    val pointsState = remember { mutableStateOf(reward?.points?.toString() ?: "") }
    val iconState = remember { mutableStateOf(reward?.icon ?: "\ud83c\udfae") }
    val emojiOptions = listOf(
        "\ud83c\udfae", "\ud83e\uddf8", "\ud83c\udf66", "\ud83c\udf70", "\ud83c\udfa1",
        "\ud83d\udcfa", "\ud83e\udde9", "\ud83c\udfa8", "\ud83c\udf54", "\ud83d\udeb2"
    )
    val title = if (isEdit) {
        stringResource(R.string.exchange_edit_reward)
    } else {
        stringResource(R.string.exchange_add_reward)
    }
    // Confirm accepts only a non-blank name and points that parse as an Int; "99999999999"
    // overflows, toIntOrNull returns null, and confirm then does nothing.
    HabitDialog(
        title = title,
        onDismiss = onDismiss,
        onConfirm = {
            val points = pointsState.value.toIntOrNull()
            if (nameState.value.isNotBlank() && points != null) {
                // In edit mode with a null onUpdate, the edit goes to onSave instead; the name is
                // trimmed, and the icon is passed unchanged.
                if (isEdit && onUpdate != null) {
                    onUpdate(nameState.value.trim(), points, iconState.value)
                } else {
                    onSave(nameState.value.trim(), points, iconState.value)
                }
            }
        },
        accentColor = PrimaryColor
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                emojiOptions.forEach { emoji ->
                    Text(
                        text = emoji,
                        modifier = Modifier.clickable { iconState.value = emoji },
                        fontSize = 22.sp
                    )
                }
            }
            OutlinedTextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                singleLine = true
            )
            // Non-digit characters are stripped on every keystroke, so a pasted "1a2" becomes "12"
            // and the field never holds a sign.
            OutlinedTextField(
                value = pointsState.value,
                onValueChange = { pointsState.value = it.filter { c -> c.isDigit() } },
                singleLine = true
            )
        }
    }
}

/**
 * Centered overlay that shows one OverlayMessage card at a time; collectOverlayMessages receives
 * both states and drives them.
 */
@Composable
fun MessageOverlay(modifier: Modifier) {
    val messageState = remember { mutableStateOf<OverlayMessage?>(null) }
    val visibleState = remember { mutableStateOf(false) }
    // Keyed on Unit, so collection starts once when the overlay enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        collectOverlayMessages(visibleState, messageState)
    }
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The card shows only while the flag is true and a message is present; { it } passes the
        // full height, so the card slides in from one card height below and leaves the same way.
        AnimatedVisibility(
            visible = visibleState.value && messageState.value != null,
            modifier = Modifier.padding(horizontal = 24.dp),
            enter = fadeIn() + slideInVertically(
                spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
            ) { it },
            exit = fadeOut() + slideOutVertically(
                spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
            ) { it }
        ) {
            OverlayMessageCard(messageState)
        }
    }
}

@Composable
fun ParagraphText(text: String) {
    Text(
        text = text,
        color = Color(0xFF3A2E28).copy(alpha = 0.8f),
        fontSize = 14.sp,
        lineHeight = 22.sp
    )
}

@Composable
fun BulletText(text: String) {
    // The bullet sits in a fixed 12dp column, and the text takes the rest of the width through
    // weight 1, so wrapped lines stay aligned past the bullet.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "\u2022",
            modifier = Modifier.width(12.dp),
            color = Color(0xFF7A8F6A),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Color(0xFF3A2E28).copy(alpha = 0.8f),
            fontSize = 14.sp,
            lineHeight = 22.sp
        )
    }
}

@Composable
fun NumberedText(text: String) {
    Text(
        text = text,
        color = Color(0xFF3A2E28).copy(alpha = 0.8f),
        fontSize = 14.sp,
        lineHeight = 22.sp
    )
}

@Composable
fun StatisticsEmptyState() {
    // Empty state for statistics: a tinted circular badge with an icon, a title and a centered
    // message, placed 48dp below the top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenHorizontalPadding)
            .padding(top = 48.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(PrimaryColor.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(emptyStatisticsIcon, null, Modifier.size(40.dp), tint = PrimaryColor)
            }
            Text(
                text = stringResource(R.string.statistics_empty_title),
                color = TextPrimaryColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.statistics_empty_message),
                color = TextSecondaryColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Reward exchange screen: gets ExchangeViewModel through the Hilt factory, loads rewards for the
 * profile, shows one-shot toasts, and passes state and actions to ExchangeContent.
 */
@Composable
fun ExchangeScreen(
    children: List<ChildProfile>,
    profile: ChildProfile,
    onChildSelected: (ChildProfile) -> Unit,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onBack: () -> Unit,
    onRewardClick: (Reward) -> Unit = {},
) {
    // Composing this screen outside any ViewModelStoreOwner throws IllegalStateException with this
    // message.
    val storeOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = createHiltViewModelFactory(storeOwner)
    // Owners with a default factory also supply their own creation extras; other owners get empty
    // extras.
    val extras = if (storeOwner is HasDefaultViewModelProviderFactory) {
        storeOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = createViewModel(ExchangeViewModel::class.java, storeOwner, factory, extras)
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on profile, so rewards reload whenever a profile that is not equal to the last one is
    // passed in.
    LaunchedEffect(profile) {
        viewModel.loadRewards(profile.id)
    }
    // Keyed on the message id and its argument, so the effect fires again only when one of them
    // changes.
    LaunchedEffect(uiState.value.messageResId, uiState.value.messageArgInt) {
        // Clearing the message after the toast shows each message once.
        val message = uiState.value.messageResId?.let { context.getString(it, uiState.value.messageArgInt) }
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearMessage()
        }
    }
    // The add-reward callback receives title, cost, icon but calls addReward with title, icon,
    // cost; the arguments are reordered here.
    ExchangeContent(
        children,
        profile,
        onChildSelected,
        selectedTab,
        uiState.value.rewards,
        viewModel.energyBalance.collectAsState().value,
        onTabSelected,
        onBack,
        { viewModel.redeemReward(it) },
        onRewardClick = onRewardClick,
        onAddReward = { title, cost, icon -> viewModel.addReward(profile.id, title, icon, cost) },
    )
}

/**
 * Puts numbered sections and bullets on their own lines, then shows each line as a bullet,
 * a numbered line or a plain paragraph.
 */
@Composable
fun FormattedParagraphs(text: String) {
    // Puts a line break before each dotted number followed by whitespace, such as "1.2 ", except
    // at the very start of the text. A plain "1. " has no digit after the dot and is left alone,
    // and any dotted number followed by whitespace, such as "2.5 " in running text, also starts a
    // new line.
    val withNumberBreaks = Regex("(?<!^)(\\d+(?:\\.\\d+)+\\s+)").replace(text, "\n$1")
    // Does the same for the two bullet characters together with any spaces after them.
    val withBulletBreaks = Regex("(?<!^)([\u2022\u00b7]\\s*)").replace(withNumberBreaks, "\n$1")
    // Example: "Intro 1.1 Scope • a • b" becomes the lines "Intro", "1.1 Scope", "• a" and "• b";
    // lines that are blank after trimming are dropped.
    val lines = withBulletBreaks.lines().map { it.trim() }.filter { it.isNotEmpty() }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        for (line in lines) {
            // drop(1) removes the bullet character, and trim removes the space that followed it.
            if (line.startsWith("\u2022") || line.startsWith("\u00b7")) {
                BulletText(line.drop(1).trim())
            } else if (Regex("^\\d+(?:\\.\\d+)+\\s+.*").matches(line)) {
                NumberedText(line)
            } else {
                ParagraphText(line)
            }
        }
    }
}

/**
 * Small stacked label and value pair, centered horizontally, with the value color chosen by the
 * caller.
 */
@Composable
fun StatItem(label: String, value: String, valueColor: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = label,
            color = TextSecondaryColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = value,
            color = valueColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Makes AppIndication the default indication for content, and sets the ripple configuration to
 * null, which turns off Material 3 component ripples inside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppIndicationProvider(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalIndication provides AppIndication,
        LocalRippleConfiguration provides null,
        content = content
    )
}

/**
 * A bold title above body text; the body goes through FormattedParagraphs, so embedded numbers and
 * bullets are split into lines.
 */
@Composable
fun AgreementSection(modifier: Modifier, title: String, content: String) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = title,
            color = Color(0xFF3A2E28),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        FormattedParagraphs(content)
    }
}

/**
 * Must sit inside a Row; weight 1 splits the row equally among the buttons, and clipping before
 * the background gives the selected white fill rounded corners.
 */
@Composable
fun RowScope.SegmentButton(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .weight(1f)
            .height(36.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(if (selected) Color.White else Color.Transparent)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (selected) PrimaryColor else Color(0xFF64748B),
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )
    }
}

@Composable
fun AgreementIntro(modifier: Modifier, text: String) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        FormattedParagraphs(text)
    }
}

/**
 * Previous and next icon buttons around a period label, centered as a group.
 */
@Composable
fun PeriodNavigator(
    label: String,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onPrevious, modifier = Modifier.size(36.dp)) {
            NavigationIcons.previousIcon(currentComposer, 0)
        }
        // The label box has a fixed 160dp width, so the arrows keep their positions as label
        // length changes.
        Box(
            modifier = Modifier
                .width(160.dp)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                color = TextPrimaryColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
        IconButton(onClick = onNext, modifier = Modifier.size(36.dp)) {
            NavigationIcons.nextIcon(currentComposer, 0)
        }
    }
}

/**
 * Three-way week, month and year selector on a tinted rounded track; the selected flag comes from
 * comparing each segment with selectedSegment.
 */
@Composable
fun TimeSegmentSelector(selectedSegment: TimeSegment, onSegmentChanged: (TimeSegment) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(PrimaryColor.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each button is built by SelectorLambda and invoked at once with the current
            // composer; the indexes given to TimeSegmentClickLambda run 0, 1, 2 in week, month,
            // year order.
            SelectorLambda(
                stringResource(R.string.statistics_segment_week),
                selectedSegment == TimeSegment.WEEK,
                TimeSegmentClickLambda(onSegmentChanged, 0)
            )(currentComposer, 0)
            SelectorLambda(
                stringResource(R.string.statistics_segment_month),
                selectedSegment == TimeSegment.MONTH,
                TimeSegmentClickLambda(onSegmentChanged, 1)
            )(currentComposer, 0)
            SelectorLambda(
                stringResource(R.string.statistics_segment_year),
                selectedSegment == TimeSegment.YEAR,
                TimeSegmentClickLambda(onSegmentChanged, 2)
            )(currentComposer, 0)
        }
    }
}

/**
 * Full-screen agreement page with a header bar holding a back button and a centered title, above a
 * scrolling list.
 */
@Composable
fun UserAgreementScreen(onBack: () -> Unit) {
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
            // The back target has its own interaction source and a null indication, so a tap shows
            // no ripple or highlight.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onBack() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    backArrowIcon,
                    stringResource(R.string.common_back),
                    Modifier.size(24.dp),
                    tint = IconTintColor
                )
            }
            // The title is aligned to the center of the whole header box, not of the space beside
            // the button, so it stays centered on screen.
            Text(
                text = stringResource(R.string.user_agreement_title),
                modifier = Modifier.align(Alignment.Center),
                color = TextPrimaryColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(16.dp))
        // Bottom content padding leaves 40dp of space after the last item when scrolled to the
        // end.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The whole agreement is one lazy item, so it is composed all at once.
            // SharedContentLambda's item 7 is the agreement item (UserAgreementContent); LegalItemLambdas builds its lambda but keeps none.
            item(content = SharedContentLambda.userAgreementItem as @Composable LazyItemScope.() -> Unit)
        }
    }
}

// Every section gets the same white card modifier
@Composable
fun UserAgreementContent() {
    // The modifier clips before drawing the background, so the white fill takes the 12dp rounded
    // shape, and padding applies inside the card.
    val sectionModifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .background(Color.White)
        .padding(16.dp)
    // Renders the intro and then sections one to seven in fixed order, each read from its own
    // title and content string resources.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AgreementIntro(sectionModifier, stringResource(R.string.user_agreement_intro))
        AgreementSection(
            sectionModifier,
            stringResource(R.string.user_agreement_section1_title),
            stringResource(R.string.user_agreement_section1_content)
        )
        AgreementSection(
            sectionModifier,
            stringResource(R.string.user_agreement_section2_title),
            stringResource(R.string.user_agreement_section2_content)
        )
        AgreementSection(
            sectionModifier,
            stringResource(R.string.user_agreement_section3_title),
            stringResource(R.string.user_agreement_section3_content)
        )
        AgreementSection(
            sectionModifier,
            stringResource(R.string.user_agreement_section4_title),
            stringResource(R.string.user_agreement_section4_content)
        )
        AgreementSection(
            sectionModifier,
            stringResource(R.string.user_agreement_section5_title),
            stringResource(R.string.user_agreement_section5_content)
        )
        AgreementSection(
            sectionModifier,
            stringResource(R.string.user_agreement_section6_title),
            stringResource(R.string.user_agreement_section6_content)
        )
        AgreementSection(
            sectionModifier,
            stringResource(R.string.user_agreement_section7_title),
            stringResource(R.string.user_agreement_section7_content)
        )
    }
}
