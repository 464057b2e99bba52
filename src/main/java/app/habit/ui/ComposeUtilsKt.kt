@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.habit.ui

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.ExtractedText
import com.pritedor.android.AgreementButtonContent
import com.pritedor.android.AgreementCheckRowRestart
import com.pritedor.android.AgreementGateRestart
import com.pritedor.android.AgreementLinkAction
import com.pritedor.android.AgreementStep
import com.pritedor.android.PolicyLinkListener
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.ui.HabitDetailViewModel
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.cert.X509Certificate
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import app.habit.ui2.UserAgreementScreen
import app.reward.ui.PrivacyTopBar
import app.ui.compose.PackedColors
import runtimebridge.*
import okio.ByteString.Companion.toByteString
import material3bridge.*
import animationbridge.*
import androidx.compose.foundation.layout.align
import app.ui.compose.MessageCollectorCoroutine
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.ui.compose.SettingsScreenLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import okio.ByteString
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalContext
import app.ui.compose.ComposerOutlines
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf

@JvmField
var firstIconCache: ImageVector? = null

/**
 * Filled by the first menuBookIcon call and returned by every later call, so the vector and its
 * four paths are built only once.
 */
@JvmField
var menuBookIconCache: ImageVector? = null

@JvmField
var thirdIconCache: ImageVector? = null

/**
 * fitnessCenterIcon stores its built vector here; once it is non-null, later calls return it
 * before touching the builder.
 */
@JvmField
var fitnessCenterIconCache: ImageVector? = null

/**
 * Holds the vector poolIcon builds; while it is null, the next poolIcon call builds one and stores
 * it.
 */
@JvmField
var poolIconCache: ImageVector? = null

@JvmField
var sixthIconCache: ImageVector? = null

@JvmField
var seventhIconCache: ImageVector? = null

/**
 * Writes the entries byteStrings[fromIndex until toIndex] as one trie node into node, then appends
 * that node's children after it and recurses for each branch. Positions are counted in 4-byte
 * words: node.size / 4 plus nodeOffset is where the next word written here lands. Entries must be
 * sorted so that equal values of h at any offset sit next to each other, because the choice count
 * and the run scan below only compare neighbours.
 */
fun writeTrieNode(
    nodeOffset: Long,
    node: okio.Buffer,
    byteStringOffset: Int,
    byteStrings: ArrayList<*>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<*>,
) {
    // A range must hold at least one entry; the recursive calls below only ever pass a non-empty
    // run.
    require(fromIndex < toIndex)
    // Every entry in the range must reach byteStringOffset, because the node written here
    // describes the bytes from that offset on.
    for (i in fromIndex until toIndex) {
        require((byteStrings[i] as ByteString).size >= byteStringOffset)
    }
    var from = fromIndex
    // Under the sorting rule the first and last entries are enough to tell whether the whole range
    // shares a byte at an offset: when those two agree, every entry between them agrees too.
    var first = byteStrings[from] as ByteString
    val last = byteStrings[toIndex - 1] as ByteString
    val prefixIndex: Int
    // An entry whose size equals byteStringOffset ends at this node. Sorted input puts it first, so
    // it is taken out of the range and its index becomes the node's prefix word. A prefix word of
    // -1 means no entry ends here.
    if (byteStringOffset == first.size) {
        prefixIndex = (indexes[from] as Number).toInt()
        from++
        first = byteStrings[from] as ByteString
    } else {
        prefixIndex = -1
    }
    // Worked example, entries ab (index 0) and ac (index 1) from offset 0 into an empty node: the
    // first bytes agree, so a one-byte scan node is written as -1, -1, 97 and a child pointer -4;
    // the child at offset 1 sees b and c differ and becomes the select node 2, -1, 98, 99, 0, 1,
    // since each run is one entry that ends after that byte. Ten words in all.
    if (first.get(byteStringOffset) != last.get(byteStringOffset)) {
        // Several distinct bytes at this offset: write a select node.
        var selectChoiceCount = 1
        // Counts runs, not entries: each place where a neighbour's byte at byteStringOffset
        // differs starts a new choice, so bytes a, a, b, c give 3.
        for (i in from + 1 until toIndex) {
            if ((byteStrings[i - 1] as ByteString).get(byteStringOffset) != (byteStrings[i] as ByteString).get(byteStringOffset)) {
                selectChoiceCount++
            }
        }
        // Word position just past this node: 2 header words plus one byte word and one target word
        // per choice. With an empty node, nodeOffset 0 and 3 choices, the children start at word
        // 8. It is computed before any write, so node.size still excludes this node.
        val childNodesOffset = node.size / 4L + nodeOffset + 2 + selectChoiceCount * 2
        // A select node opens with its positive choice count and the prefix index; the scan node
        // below opens with a negated count, which keeps the two kinds apart for whoever reads the
        // words.
        node.writeInt(selectChoiceCount)
        node.writeInt(prefixIndex)
        for (i in from until toIndex) {
            val rangeByte = (byteStrings[i] as ByteString).get(byteStringOffset)
            // Writes each distinct byte once, in sorted order, masked with 0xff because Kotlin
            // bytes are signed: a byte of -56 is written as 200.
            if (i == from || rangeByte != (byteStrings[i - 1] as ByteString).get(byteStringOffset)) {
                node.writeInt(rangeByte.toInt() and 0xff)
            }
        }
        // Children go to a separate buffer so every target word of this node is written first and
        // the children can be appended after them, where childNodesOffset says they begin.
        val childNodes = okio.Buffer()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = (byteStrings[rangeStart] as ByteString).get(byteStringOffset)
            // rangeEnd becomes the first index whose byte differs from rangeByte, or stays toIndex
            // when the run reaches the end of the range.
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (rangeByte != (byteStrings[i] as ByteString).get(byteStringOffset)) {
                    rangeEnd = i
                    break
                }
            }
            // A run of one entry that ends right after this byte needs no child node: its index
            // goes straight into the target word.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == (byteStrings[rangeStart] as ByteString).size) {
                node.writeInt((indexes[rangeStart] as Number).toInt())
            } else {
                // Otherwise the target is the child's absolute word position, negated:
                // childNodesOffset plus the words earlier siblings already put in childNodes. If
                // the first child sits at 8 and takes 5 words, the second gets -13.
                node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                // childNodesOffset is the right base for the child because the recursive call adds
                // childNodes.size / 4 itself, which already counts the siblings written before it.
                writeTrieNode(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
            }
            rangeStart = rangeEnd
        }
        // Appending after all target words places each child exactly where its negated pointer
        // says.
        node.writeAll(childNodes)
        return
    }
    // All entries share the next bytes: write a scan node.
    val min = Math.min(first.size, last.size)
    var scanByteCount = 0
    var i = byteStringOffset
    while (i < min && first.get(i) == last.get(i)) {
        scanByteCount++
        i++
    }
    // A scan node takes 2 header words, one word per scanned byte and one final word; with an
    // empty node, nodeOffset 0 and 3 scanned bytes, the child starts at word 6.
    val childNodesOffset = node.size / 4L + nodeOffset + 2 + scanByteCount + 1L
    node.writeInt(-scanByteCount)
    node.writeInt(prefixIndex)
    val scanEnd = byteStringOffset + scanByteCount
    for (j in byteStringOffset until scanEnd) {
        node.writeInt(first.get(j).toInt() and 0xff)
    }
    // A single remaining entry must end exactly where the scan stops, and its index becomes the
    // final word; check throws if it runs past that point.
    if (from + 1 == toIndex) {
        check(scanEnd == (byteStrings[from] as ByteString).size)
        node.writeInt((indexes[from] as Number).toInt())
        return
    }
    val childNodes = okio.Buffer()
    // childNodes is still empty here, so the pointer written is simply -childNodesOffset, the
    // first word of the child.
    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
    writeTrieNode(childNodesOffset, childNodes, scanEnd, byteStrings, from, toIndex, indexes)
    node.writeAll(childNodes)
}

/**
 * Throws IllegalStateException naming the canonical name of type when value is null; any non-null
 * value passes without further checks.
 */
fun requireSet(value: Any?, type: Class<*>) {
    if (value == null) {
        throw IllegalStateException(type.canonicalName + " must be set")
    }
}

/**
 * Turns a null result into a NullPointerException with a fixed message; any non-null value returns
 * normally.
 */
fun requireProvided(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Closes closeable when it is non-null and drops an IOException thrown by close; any other
 * exception still propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            // ignored
        }
    }
}

/**
 * range holds start in its high 32 bits and end in its low 32 bits, the layout textRange produces;
 * each half goes through PickerUiCalls.coerceInt with the bounds 0 and length.
 */
fun coerceRangeIn(range: Long, length: Int): Long {
    val start = (range shr 32).toInt()
    val coercedStart = mergedfacades.PickerUiCalls.coerceInt(start, 0, length)
    // 0xffffffffL keeps only the low word, which toInt reads back as the signed end.
    val end = (0xffffffffL and range).toInt()
    val coercedEnd = mergedfacades.PickerUiCalls.coerceInt(end, 0, length)
    // If neither half changed, the same Long is returned untouched; otherwise textRange repacks
    // the two results and throws if either is negative.
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return textRange(coercedStart, coercedEnd)
}

/**
 * Opens the raw resource id and copies it into file through copyStreamToFile; the stream is closed
 * in every case, and a failure to open the resource propagates because only copy errors become
 * false.
 */
fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
    var stream: InputStream? = null
    try {
        stream = resources.openRawResource(id)
        return copyStreamToFile(file, stream)
    } finally {
        closeQuietly(stream)
    }
}

fun copyStreamToFile(file: File, stream: InputStream): Boolean {
    // allowThreadDiskWrites relaxes StrictMode for this thread and returns the previous policy,
    // which the finally block restores even when the copy fails.
    val policy = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    try {
        // append is false, so an existing file, such as the empty one createTempFontFile makes, is
        // truncated before writing.
        output = FileOutputStream(file, false)
        // Copies in 1024-byte chunks until read returns -1 at end of stream; only the count
        // actually read is written each time, so a short last read adds no stale bytes.
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            if (read == -1) {
                break
            }
            output.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        // The output stream is closed before the thread policy is restored, so the close still
        // runs under the relaxed policy.
        closeQuietly(output)
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Returns the center of a packed size: both halves are read as float bits, halved and repacked
 * with app.habit.ui2.packTwoFloats, so a size holding 100f and 40f gives 50f and 20f.
 */
fun centerOf(size: Long): Long {
    // Marker value of an unspecified size.
    if (size == 9205357640488583168L) {
        throw IllegalStateException("Size is unspecified")
    }
    return app.habit.ui2.packTwoFloats(
        Float.fromBits((size shr 32).toInt()) / 2.0f,
        Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f,
    )
}

/**
 * Returns the cached vector named Outlined.FitnessCenter, building it on the first call: one
 * closed path in a 24 by 24 viewport, drawn at 24dp, not mirrored, filled with solid black.
 */
fun fitnessCenterIcon(): ImageVector {
    val cached = fitnessCenterIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder("Outlined.FitnessCenter", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
    val fill = PackedColors.solid(PackedColors.black)
    val path = PathBuilder()
    // Coordinates are viewport units: lineTo takes absolute points and lineToRelative offsets from
    // the previous point, and close joins back to the starting point 20.57, 14.86.
    path.moveTo(20.57f, 14.86f)
    path.lineTo(22.0f, 13.43f)
    path.lineTo(20.57f, 12.0f)
    path.lineTo(17.0f, 15.57f)
    path.lineTo(8.43f, 7.0f)
    path.lineTo(12.0f, 3.43f)
    path.lineTo(10.57f, 2.0f)
    path.lineTo(9.14f, 3.43f)
    path.lineTo(7.71f, 2.0f)
    path.lineTo(5.57f, 4.14f)
    path.lineTo(4.14f, 2.71f)
    path.lineTo(2.71f, 4.14f)
    path.lineToRelative(1.43f, 1.43f)
    path.lineTo(2.0f, 7.71f)
    path.lineToRelative(1.43f, 1.43f)
    path.lineTo(2.0f, 10.57f)
    path.lineTo(3.43f, 12.0f)
    path.lineTo(7.0f, 8.43f)
    path.lineTo(15.57f, 17.0f)
    path.lineTo(12.0f, 20.57f)
    path.lineTo(13.43f, 22.0f)
    path.lineToRelative(1.43f, -1.43f)
    path.lineTo(16.29f, 22.0f)
    path.lineToRelative(2.14f, -2.14f)
    path.lineToRelative(1.43f, 1.43f)
    path.lineToRelative(1.43f, -1.43f)
    path.lineToRelative(-1.43f, -1.43f)
    path.lineTo(22.0f, 16.29f)
    path.lineToRelative(-1.43f, -1.43f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val icon = builder.build()
    // Stored before returning, so every later call takes the early return above.
    fitnessCenterIconCache = icon
    return icon
}

/**
 * Builds the vector named AutoMirrored.Outlined.MenuBook on first use: a closed outer path built
 * with PathBuilder plus three smaller closed paths, each with its own solid black brush, all in a
 * 24 by 24 viewport.
 */
fun menuBookIcon(): ImageVector {
    val cached = menuBookIconCache
    if (cached != null) {
        return cached
    }
    // autoMirror true lets the vector be flipped horizontally in right-to-left layouts; the other
    // icons here pass false.
    val builder = ImageVector.Builder("AutoMirrored.Outlined.MenuBook", 24.dp, 24.dp, 24f, 24f, autoMirror = true)
    val black = PackedColors.black
    val fill = PackedColors.solid(black)
    val path = PathBuilder()
    path.moveTo(21.0f, 5.0f)
    path.curveToRelative(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f)
    path.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
    path.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
    // reflectiveCurveTo mirrors the previous curve's second control point to get its first one, so
    // only one control point and the end point are given.
    path.reflectiveCurveTo(2.45f, 4.9f, 1.0f, 6.0f)
    path.verticalLineToRelative(14.65f)
    path.curveToRelative(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f)
    path.curveToRelative(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f)
    path.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f)
    path.curveToRelative(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f)
    path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
    path.curveToRelative(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f)
    path.curveToRelative(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f)
    path.curveToRelative(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f)
    path.verticalLineTo(6.0f)
    path.curveTo(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f)
    path.close()
    // A second subpath in the same PathBuilder; it shares the fill of the outer shape because both
    // go into one addPath call.
    path.moveTo(21.0f, 18.5f)
    path.curveToRelative(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f)
    path.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
    path.verticalLineTo(8.0f)
    path.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
    path.curveToRelative(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f)
    path.verticalLineTo(18.5f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val topLineFill = PackedColors.solid(black)
    // The remaining three paths are written as PathNode lists directly instead of through
    // PathBuilder; 32 is only the starting capacity of each list.
    val topLine = ArrayList<PathNode>(32)
    topLine.add(PathNode.MoveTo(17.5f, 10.5f))
    topLine.add(PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
    topLine.add(PathNode.VerticalTo(9.24f))
    topLine.add(PathNode.CurveTo(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f))
    topLine.add(PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
    topLine.add(PathNode.RelativeVerticalTo(1.66f))
    topLine.add(PathNode.CurveTo(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f))
    // PathNode.Close is a single object, so one reference ends all three lists.
    val close = PathNode.Close
    topLine.add(close)
    builder.addPath(topLine, fill = topLineFill)
    val middleLineFill = PackedColors.solid(black)
    val middleLine = ArrayList<PathNode>(32)
    middleLine.add(PathNode.MoveTo(13.0f, 12.49f))
    middleLine.add(PathNode.RelativeVerticalTo(1.66f))
    middleLine.add(PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
    middleLine.add(PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
    middleLine.add(PathNode.VerticalTo(11.9f))
    middleLine.add(PathNode.RelativeCurveTo(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f))
    middleLine.add(PathNode.CurveTo(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f))
    middleLine.add(close)
    builder.addPath(middleLine, fill = middleLineFill)
    val bottomLineFill = PackedColors.solid(black)
    val bottomLine = ArrayList<PathNode>(32)
    bottomLine.add(PathNode.MoveTo(17.5f, 14.33f))
    bottomLine.add(PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f))
    bottomLine.add(PathNode.RelativeVerticalTo(1.66f))
    bottomLine.add(PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f))
    bottomLine.add(PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f))
    bottomLine.add(PathNode.RelativeVerticalTo(-1.52f))
    bottomLine.add(PathNode.CurveTo(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f))
    bottomLine.add(close)
    builder.addPath(bottomLine, fill = bottomLineFill)
    val icon = builder.build()
    // Cached only after all four paths are added and the vector is built.
    menuBookIconCache = icon
    return icon
}

/**
 * Builds the vector named Outlined.Pool on first use: one PathBuilder holding several closed
 * subpaths, then a separate head path, both filled solid black.
 */
fun poolIcon(): ImageVector {
    val cached = poolIconCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder("Outlined.Pool", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
    val black = PackedColors.black
    val fill = PackedColors.solid(black)
    val path = PathBuilder()
    path.moveTo(10.0f, 8.0f)
    path.lineToRelative(-3.25f, 3.25f)
    path.curveToRelative(0.31f, 0.12f, 0.56f, 0.27f, 0.77f, 0.39f)
    path.curveToRelative(0.37f, 0.23f, 0.59f, 0.36f, 1.15f, 0.36f)
    path.reflectiveCurveToRelative(0.78f, -0.13f, 1.15f, -0.36f)
    path.curveToRelative(0.46f, -0.27f, 1.08f, -0.64f, 2.19f, -0.64f)
    path.reflectiveCurveToRelative(1.73f, 0.37f, 2.18f, 0.64f)
    path.curveToRelative(0.37f, 0.22f, 0.6f, 0.36f, 1.15f, 0.36f)
    path.curveToRelative(0.55f, 0.0f, 0.78f, -0.13f, 1.15f, -0.36f)
    path.curveToRelative(0.12f, -0.07f, 0.26f, -0.15f, 0.41f, -0.23f)
    path.lineTo(10.48f, 5.0f)
    path.curveTo(8.93f, 3.45f, 7.5f, 2.99f, 5.0f, 3.0f)
    path.verticalLineToRelative(2.5f)
    path.curveToRelative(1.82f, -0.01f, 2.89f, 0.39f, 4.0f, 1.5f)
    path.lineToRelative(1.0f, 1.0f)
    path.close()
    path.moveTo(22.0f, 16.5f)
    path.horizontalLineToRelative(-0.02f)
    path.horizontalLineToRelative(0.02f)
    path.close()
    path.moveTo(5.35f, 15.5f)
    path.curveToRelative(0.55f, 0.0f, 0.78f, 0.14f, 1.15f, 0.36f)
    path.curveToRelative(0.45f, 0.27f, 1.07f, 0.64f, 2.18f, 0.64f)
    path.reflectiveCurveToRelative(1.73f, -0.37f, 2.18f, -0.64f)
    path.curveToRelative(0.37f, -0.23f, 0.59f, -0.36f, 1.15f, -0.36f)
    path.curveToRelative(0.55f, 0.0f, 0.78f, 0.14f, 1.15f, 0.36f)
    path.curveToRelative(0.45f, 0.27f, 1.07f, 0.64f, 2.18f, 0.64f)
    path.reflectiveCurveToRelative(1.73f, -0.37f, 2.18f, -0.64f)
    path.curveToRelative(0.37f, -0.23f, 0.59f, -0.36f, 1.15f, -0.36f)
    path.curveToRelative(0.55f, 0.0f, 0.78f, 0.14f, 1.15f, 0.36f)
    path.curveToRelative(0.45f, 0.27f, 1.06f, 0.63f, 2.16f, 0.64f)
    path.verticalLineToRelative(-2.0f)
    path.curveToRelative(-0.55f, 0.0f, -0.78f, -0.14f, -1.15f, -0.36f)
    path.curveToRelative(-0.45f, -0.27f, -1.07f, -0.64f, -2.18f, -0.64f)
    path.reflectiveCurveToRelative(-1.73f, 0.37f, -2.18f, 0.64f)
    path.curveToRelative(-0.37f, 0.23f, -0.6f, 0.36f, -1.15f, 0.36f)
    path.reflectiveCurveToRelative(-0.78f, -0.14f, -1.15f, -0.36f)
    path.curveToRelative(-0.45f, -0.27f, -1.07f, -0.64f, -2.18f, -0.64f)
    path.reflectiveCurveToRelative(-1.73f, 0.37f, -2.18f, 0.64f)
    path.curveToRelative(-0.37f, 0.23f, -0.59f, 0.36f, -1.15f, 0.36f)
    path.curveToRelative(-0.55f, 0.0f, -0.78f, -0.14f, -1.15f, -0.36f)
    path.curveToRelative(-0.45f, -0.27f, -1.07f, -0.64f, -2.18f, -0.64f)
    path.reflectiveCurveToRelative(-1.73f, 0.37f, -2.18f, 0.64f)
    path.curveToRelative(-0.37f, 0.23f, -0.59f, 0.36f, -1.15f, 0.36f)
    path.verticalLineToRelative(2.0f)
    path.curveToRelative(1.11f, 0.0f, 1.73f, -0.37f, 2.2f, -0.64f)
    path.curveToRelative(0.37f, -0.23f, 0.6f, -0.36f, 1.15f, -0.36f)
    path.close()
    path.moveTo(18.67f, 18.0f)
    path.curveToRelative(-1.11f, 0.0f, -1.73f, 0.37f, -2.18f, 0.64f)
    path.curveToRelative(-0.37f, 0.23f, -0.6f, 0.36f, -1.15f, 0.36f)
    path.curveToRelative(-0.55f, 0.0f, -0.78f, -0.14f, -1.15f, -0.36f)
    path.curveToRelative(-0.45f, -0.27f, -1.07f, -0.64f, -2.18f, -0.64f)
    path.reflectiveCurveToRelative(-1.73f, 0.37f, -2.19f, 0.64f)
    path.curveToRelative(-0.37f, 0.23f, -0.59f, 0.36f, -1.15f, 0.36f)
    path.reflectiveCurveToRelative(-0.78f, -0.13f, -1.15f, -0.36f)
    path.curveToRelative(-0.45f, -0.27f, -1.07f, -0.64f, -2.18f, -0.64f)
    path.reflectiveCurveToRelative(-1.73f, 0.37f, -2.19f, 0.64f)
    path.curveToRelative(-0.37f, 0.23f, -0.59f, 0.36f, -1.15f, 0.36f)
    path.verticalLineToRelative(2.0f)
    path.curveToRelative(1.11f, 0.0f, 1.73f, -0.37f, 2.19f, -0.64f)
    path.curveToRelative(0.37f, -0.23f, 0.6f, -0.36f, 1.15f, -0.36f)
    path.curveToRelative(0.55f, 0.0f, 0.78f, 0.13f, 1.15f, 0.36f)
    path.curveToRelative(0.45f, 0.27f, 1.07f, 0.64f, 2.18f, 0.64f)
    path.reflectiveCurveToRelative(1.73f, -0.37f, 2.19f, -0.64f)
    path.curveToRelative(0.37f, -0.23f, 0.59f, -0.36f, 1.15f, -0.36f)
    path.curveToRelative(0.55f, 0.0f, 0.78f, 0.14f, 1.15f, 0.36f)
    path.curveToRelative(0.45f, 0.27f, 1.07f, 0.64f, 2.18f, 0.64f)
    path.reflectiveCurveToRelative(1.72f, -0.37f, 2.18f, -0.64f)
    path.curveToRelative(0.37f, -0.23f, 0.59f, -0.36f, 1.15f, -0.36f)
    path.curveToRelative(0.55f, 0.0f, 0.78f, 0.14f, 1.15f, 0.36f)
    path.curveToRelative(0.45f, 0.27f, 1.07f, 0.64f, 2.18f, 0.64f)
    path.verticalLineToRelative(-2.0f)
    path.curveToRelative(-0.56f, 0.0f, -0.78f, -0.13f, -1.15f, -0.36f)
    path.curveToRelative(-0.45f, -0.27f, -1.07f, -0.64f, -2.18f, -0.64f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val headFill = PackedColors.solid(black)
    val head = ArrayList<PathNode>(32)
    head.add(PathNode.MoveTo(16.5f, 5.5f))
    head.add(PathNode.RelativeMoveTo(-2.5f, 0.0f))
    // The head is a full circle of radius 2.5: the relative move lands on 14, 5.5, one half arc
    // runs 5 units right to 19, 5.5 and the second returns, so the center is 16.5, 5.5.
    head.add(PathNode.RelativeArcTo(2.5f, 2.5f, 0f, true, true, 5.0f, 0f))
    head.add(PathNode.RelativeArcTo(2.5f, 2.5f, 0f, true, true, -5.0f, 0f))
    builder.addPath(head, fill = headFill)
    val icon = builder.build()
    poolIconCache = icon
    return icon
}

/**
 * Returns a newly created empty file in the app cache directory, or null when there is no cache
 * directory or none of 100 candidate names can be created.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    // The name carries the process and thread ids, so threads racing here try different names: pid
    // 1234 on thread 5678 tries .font1234-5678-0 through .font1234-5678-99.
    val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            // createNewFile creates the file only if none exists and returns false otherwise, so a
            // name already taken moves on to the next number instead of being reused.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // try the next name
        }
    }
    return null
}

// Directions are View.FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130).
fun isInDirection(direction: Int, source: Rect, rect: Rect): Boolean {
    // Tells whether rect lies in direction from source: its far edge must be beyond source's far
    // edge, or source must already be past it, and its near edge must be strictly beyond source's
    // near edge.
    when (direction) {
        17 -> {
            val right = source.right
            val otherRight = rect.right
            // For left: source 100..200 and rect 0..50 give 200 > 50 and 100 > 0, so true; a rect
            // at 150..250 fails both edge tests and gives false.
            if ((right > otherRight || source.left >= otherRight) && source.left > rect.left) {
                return true
            }
        }
        33 -> {
            val bottom = source.bottom
            val otherBottom = rect.bottom
            if ((bottom > otherBottom || source.top >= otherBottom) && source.top > rect.top) {
                return true
            }
        }
        66 -> {
            val left = source.left
            val otherLeft = rect.left
            // Right mirrors left with the comparisons reversed: rect must start past source.left,
            // or source must end at or before it, and rect must end past source.right.
            if ((left < otherLeft || source.right <= otherLeft) && source.right < rect.right) {
                return true
            }
        }
        130 -> {
            val top = source.top
            val otherTop = rect.top
            if ((top < otherTop || source.bottom <= otherTop) && source.bottom < rect.bottom) {
                return true
            }
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Reached when the direction is valid but its test fails; an unknown direction has already
    // thrown.
    return false
}

/**
 * Returns false whenever endDate is set, whatever the dates; otherwise instanceDate must fall
 * between habitStartDate and today, both ends included. An instance dated today passes, one dated
 * a day later does not.
 */
fun isInstanceEligible(instanceDate: LocalDate, habitStartDate: LocalDate, endDate: LocalDate?, today: LocalDate): Boolean {
    if (endDate != null) {
        return false
    }
    if (instanceDate.isBefore(habitStartDate)) {
        return false
    }
    return !instanceDate.isAfter(today)
}

/**
 * Gap along the travel axis between source's leading edge and dest's facing edge. For left,
 * source.left 100 and dest.right 60 give 40; overlapping rects with dest.right 120 give 0, since
 * negatives are floored at 0.
 */
fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    val near: Int
    val far: Int
    when (direction) {
        17 -> {
            near = source.left
            far = dest.right
        }
        33 -> {
            near = source.top
            far = dest.bottom
        }
        66 -> {
            near = dest.left
            far = source.right
        }
        130 -> {
            near = dest.top
            far = source.bottom
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return Math.max(0, near - far)
}

/**
 * Distance between the two centers across the travel axis, using integer halves. For left or
 * right, source top 0 height 50 has center 25, dest top 40 height 20 has center 50, so the result
 * is 25.
 */
fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    when (direction) {
        17, 66 -> {
            val center = source.height() / 2 + source.top
            return Math.abs(center - (dest.height() / 2 + dest.top))
        }
        33, 130 -> {
            val center = source.width() / 2 + source.left
            return Math.abs(center - (dest.width() / 2 + dest.left))
        }
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Maps the whole content behind uri read-only, or returns null when the resolver gives no
 * descriptor or an IOException occurs; other exceptions propagate.
 */
fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver: ContentResolver = context.contentResolver
    try {
        // Mode r opens for reading only; a null descriptor returns null before anything else is
        // opened.
        val descriptor: ParcelFileDescriptor = resolver.openFileDescriptor(uri, "r", null) ?: return null
        // Both use blocks close the stream and the descriptor once map returns; a buffer from
        // FileChannel.map stays readable after its channel is closed.
        descriptor.use {
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                // The mapping covers byte 0 up to channel.size(), the full length at the moment of
                // mapping.
                val size = channel.size()
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

/**
 * Builds a pin string of the form sha256/ followed by the Base64 text of the SHA-256 digest of the
 * certificate's encoded public key.
 */
fun certificatePin(certificate: X509Certificate): String {
    require(certificate is X509Certificate) { "Certificate pinning requires X509 certificates" }
    val builder = StringBuilder("sha256/")
    val encoded = certificate.publicKey.encoded
    val length = encoded.size
    mergedfacades.MixedLibraryCalls.checkOffsetAndCount(encoded.size.toLong(), 0L, length.toLong())
    // okio's sha256 yields a 32-byte digest, so the Base64 text below is always 44 characters
    // ending with one = of padding.
    val digest = mergedfacades.SharedUiCalls.copyOfRange(encoded, 0, length).toByteString().sha256().toByteArray()
    val map = Base64Alphabet.STANDARD
    // Base64 encoding of the digest.
    val out = ByteArray((digest.size + 2) / 3 * 4)
    // end is where the whole 3-byte groups stop: 32 - 32 % 3 = 30, leaving 2 bytes for the padded
    // tail.
    val end = digest.size - digest.size % 3
    var index = 0
    var outIndex = 0
    while (index < end) {
        val first = digest[index]
        val second = digest[index + 1]
        val third = digest[index + 2]
        index += 3
        // Each 24-bit group splits into four 6-bit indexes into map. Bytes 0x4D, 0x61, 0x6E give
        // 19, 22, 5 and 46; the and 0xff masks keep signed bytes from shifting in sign bits.
        out[outIndex] = map[(first.toInt() and 0xff) shr 2]
        out[outIndex + 1] = map[((first.toInt() and 3) shl 4) or ((second.toInt() and 0xff) shr 4)]
        out[outIndex + 2] = map[((second.toInt() and 0xf) shl 2) or ((third.toInt() and 0xff) shr 6)]
        out[outIndex + 3] = map[third.toInt() and 0x3f]
        outIndex += 4
    }
    // A leftover of 1 byte makes two index characters and two =; a leftover of 2 makes three and
    // one =. With nothing left over, out is already full.
    when (digest.size - end) {
        1 -> {
            val first = digest[index]
            out[outIndex] = map[(first.toInt() and 0xff) shr 2]
            out[outIndex + 1] = map[(first.toInt() and 3) shl 4]
            out[outIndex + 2] = '='.code.toByte()
            out[outIndex + 3] = '='.code.toByte()
        }
        2 -> {
            val first = digest[index]
            val second = digest[index + 1]
            out[outIndex] = map[(first.toInt() and 0xff) shr 2]
            out[outIndex + 1] = map[((first.toInt() and 3) shl 4) or ((second.toInt() and 0xff) shr 4)]
            out[outIndex + 2] = map[(second.toInt() and 0xf) shl 2]
            out[outIndex + 3] = '='.code.toByte()
        }
    }
    // out holds the alphabet bytes plus any = bytes; they are read back as UTF-8 text and appended
    // after the sha256/ prefix.
    return builder.append(String(out, Charsets.UTF_8)).toString()
}

/**
 * Draws a clickable column holding a tinted circle with an add icon above a bold label; the icon's
 * description and the label both use R.string.settings_add_child.
 */
fun AddChildButton(onClick: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    // The integer key identifies this restart group to the Composer and must stay the same on
    // every composition of this call site.
    comp.startRestartGroup(-1734915790)
    // Slot 0 of dirty records onClick: 4 when comp.changedInstance sees a different instance, 2
    // when it is the same; the caller's changed bits are ORed in.
    val dirty = (if (comp.changedInstance(onClick)) 4 else 2) or changed
    // 0xb keeps bit 0 and the slot 0 bits; equality with 2 means onClick is unchanged and the
    // caller did not force a run, so with comp.skipping the body is skipped and the previous
    // output kept.
    if ((dirty and 0xb) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val centerHorizontally = Alignment.CenterHorizontally
        val spacing = Arrangement.spacedBy(Dp(8f))
        comp.startReplaceGroup(-401470584)
        // (dirty and 0xe) == 4 means slot 0 reads changed, so the remembered click wrapper must be
        // rebuilt around the new onClick; otherwise the stored one is reused.
        val clickChanged = (dirty and 0xe) == 4
        var clickAction = comp.rememberedValue()
        // Composer.Empty marks a slot that is being filled for the first time; in either case
        // ClickAction is built and written back to the slot.
        if (clickChanged || clickAction == Composer.Empty) {
            clickAction = ClickAction(onClick, 12)
            comp.updateRememberedValue(clickAction)
        }
        val onAddClick = clickAction as () -> Unit
        comp.endReplaceGroup()
        val plain = Modifier
        val clickable = app.ui.compose.ClickableCalls.clickable(plain, false, null, onAddClick, 7)
        val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(spacing, centerHorizontally, comp, 54)
        val columnHash = comp.compoundKeyHash
        val columnLocals = comp.currentCompositionLocalMap
        val columnModifier = comp.materialize(clickable)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        // On recomposition the existing layout node is reused; a new node is created only while
        // inserting. Every startReusableNode here is matched by an endNode further down.
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
        runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
        val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
        runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        // The compound key hash is written only for a new node or when it differs from the value
        // remembered in the slot, which saves a redundant node update.
        if (comp.inserting || comp.rememberedValue() != columnHash) {
            ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
        }
        val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
        runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
        val sized = app.ui.compose.SizeCalls.size(plain, 80f)
        val circle = CircleShape
        val clipped = mergedfacades.SharedUiCalls.clip(sized, circle)
        val primary = Theme.primary
        // The 80-size circle: clip comes first so the background and border follow the circle; the
        // background is primary at 5% alpha, the border 2 wide at 40% alpha, and 4 padding sits
        // inside.
        val boxModifier = app.ui.compose.PaddingCalls.padding(
            mergedfacades.BorderDialogCalls.border(
                app.ui.compose.BackgroundCalls.background(clipped, PackedColors.withAlpha(primary, 0.05f), androidx.compose.ui.graphics.RectangleShape),
                2f, PackedColors.withAlpha(primary, 0.4f), circle,
            ),
            4f,
        )
        val boxPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(Alignment.Center, false)
        val boxHash = comp.compoundKeyHash
        val boxLocals = comp.currentCompositionLocalMap
        val boxMaterialized = comp.materialize(boxModifier)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(boxPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(boxLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != boxHash) {
            ComposerOutlines.setCompositeKeyHash(boxHash, comp, boxHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(boxMaterialized, comp, setModifier)
        material3bridge.IconCalls.icon(Icons.Filled.Add, mergedfacades.SharedUiCalls.stringResource(comp, R.string.settings_add_child),
            app.ui.compose.SizeCalls.size(plain, 32f), primary, comp, 3456, 0)
        // Closes the circle box; the label that follows becomes the column's second child.
        comp.endNode()
        material3bridge.TextCalls.text(mergedfacades.SharedUiCalls.stringResource(comp, R.string.settings_add_child), null, primary, mergedfacades.TextUnitLazyListCalls.sp(14), FontWeight.Bold, null, 0L, null,
            0L, 0, false, 0, 0, null, comp, 200064, 0, 131026)
        // Closes the column opened above.
        comp.endNode()
    }
    // When endRestartGroup returns a scope, ActionRestart keeps onClick and the caller's changed
    // so this call can be replayed on its own later.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ActionRestart(changed, 1, onClick)
    }
}

/**
 * Returns one fixed string per day of the week, chosen only by date.dayOfWeek.
 */
fun weekdayLabel(date: LocalDate): String {
    return when (date.dayOfWeek) {
        DayOfWeek.MONDAY -> "\u4e00"
        DayOfWeek.TUESDAY -> "\u4e8c"
        DayOfWeek.WEDNESDAY -> "\u4e09"
        DayOfWeek.THURSDAY -> "\u56db"
        DayOfWeek.FRIDAY -> "\u4e94"
        DayOfWeek.SATURDAY -> "\u516d"
        DayOfWeek.SUNDAY -> "\u65e5"
        else -> ""
    }
}

/**
 * Shows a dialog through BorderDialogCalls.dialog whose content is ConfirmDialogContent built from
 * the resolved icon, tint, texts, confirm color and both callbacks. In defaults, bit 0x10 marks
 * confirmColor as left out and 0x20 marks icon as left out.
 */
fun ConfirmDialog(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    confirmColor: Long,
    icon: ImageVector?,
    iconTint: Long,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(890938296)
    // Each parameter owns three bits of changed, starting at bit 1: title 0xe, message 0x70,
    // confirmText 0x380 and so on. A slot the caller left at 0 is filled here with 4 if
    // comp.changed reports a new value, else 2.
    var dirty = if ((changed and 0xe) == 0) (if (comp.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.changed(message)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.changed(confirmText)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.changed(cancelText)) 2048 else 1024)
    }
    // A left-out confirmColor gets 0x6000 in its slot, which is 6 shl 12; 6 passes the skip mask
    // the same way 2 does, so a defaulted color never forces the body to run.
    val defaultColor = defaults and 0x10
    if (defaultColor != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (comp.changed(confirmColor)) 16384 else 8192)
    }
    var dialogIcon = icon
    // If icon was left out, its slot is set to 65536 (2 shl 15), the unchanged value, without
    // asking comp.changed.
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && comp.changed(icon)) 131072 else 65536)
    }
    // 0x180000 is 6 shl 18, iconTint's slot, set without any comparison, so the tint never
    // prevents skipping.
    var flags = dirty or 0x180000
    if ((0x1c00000 and changed) == 0) {
        // onDismiss sits in slot 7: 8388608 is 4 shl 21 for a new instance, 4194304 is 2 shl 21
        // for the same one.
        flags = flags or (if (comp.changedInstance(onDismiss)) 8388608 else 4194304)
    }
    if ((0xe000000 and changed) == 0) {
        // onConfirm sits in slot 8: 67108864 is 4 shl 24, 33554432 is 2 shl 24.
        flags = flags or (if (comp.changedInstance(onConfirm)) 67108864 else 33554432)
    }
    var color = confirmColor
    var tint = iconTint
    // 0xb6db6db masks all nine slots. 38347922 (0x2492492) is 2 in every slot, meaning nothing
    // changed, and only then may comp.skipping let the body be skipped.
    if ((0xb6db6db and flags) == 38347922 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        // startDefaults and endDefaults bracket the code that resolves left-out arguments, so the
        // Composer can treat it as one group.
        comp.startDefaults()
        // When the caller forces a run with bit 0 and the stored defaults are still valid, the
        // defaults group is skipped and the values passed in stand; a defaulted icon then has its
        // slot bits in flags cleared to 0.
        if ((changed and 1) != 0 && !comp.defaultsInvalid) {
            comp.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                flags = flags and 0x70000.inv()
            }
        } else {
            // A left-out confirmColor resolves to Palette.warning.
            if (defaultColor != 0) {
                color = Palette.warning
            }
            if ((defaults and 0x20) != 0) {
                // The warning icon is cached in mergedfacades.PickerUiCalls.warningIcon and built only the first time it is
                // needed.
                var warningIcon = mergedfacades.PickerUiCalls.warningIcon
                if (warningIcon == null) {
                    val builder = ImageVector.Builder("Outlined.Warning", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                    val fill = PackedColors.solid(PackedColors.black)
                    val path = PathBuilder()
                    path.moveTo(1.0f, 21.0f)
                    path.horizontalLineToRelative(22.0f)
                    path.lineTo(12.0f, 2.0f)
                    path.lineTo(1.0f, 21.0f)
                    path.close()
                    path.moveTo(13.0f, 18.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    path.moveTo(13.0f, 14.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-4.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    builder.addPath(path.nodes, fill = fill)
                    warningIcon = builder.build()
                    mergedfacades.PickerUiCalls.warningIcon = warningIcon
                }
                // The warning icon replaces the icon argument, and its slot bits in flags are
                // cleared to 0.
                dialogIcon = warningIcon
                flags = flags and 0x70000.inv()
            }
            tint = Palette.warning
        }
        comp.endDefaults()
        // The dialog gets onDismiss and a content lambda kept by rememberComposableLambda under
        // its key; flags shr 21 moves onDismiss's slot 7 into slot 0, 0xe keeps only that slot,
        // and 0x180 fills slot 2.
        mergedfacades.BorderDialogCalls.dialog(
            onDismiss, null,
            runtimebridge.ComposableLambdaCalls.rememberComposableLambda(1499768513,
                ConfirmDialogContent(dialogIcon, tint, title, message, onDismiss, color, onConfirm, cancelText, confirmText, 1),
                comp),
            comp, ((flags shr 21) and 0xe) or 0x180,
        )
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        // The restart keeps color, dialogIcon and tint as resolved on this pass, together with the
        // caller's changed and defaults.
        scope.updateScope = ConfirmDialogRestart(title, message, confirmText, cancelText, color, dialogIcon, tint, onDismiss,
            onConfirm, changed, defaults)
    }
}

/**
 * Shows a form dialog for a child's nickname and avatar; both fields live in remembered states
 * seeded from the initial values, and saving passes them to onConfirm through ConfirmAction.
 */
fun ChildProfileDialog(
    title: String,
    initialNickname: String,
    initialAvatar: String,
    onDismiss: () -> Unit,
    onConfirm: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(409250816)
    // title is always compared here, even when the caller already filled its slot.
    var dirty = (if (comp.changed(title)) 4 else 2) or changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.changed(initialNickname)) 32 else 16)
    }
    // initialAvatar is compared only if its slot is 0, and onConfirm always lands in slot 4 (16384
    // changed, 8192 same); onDismiss's slot 3 gets no local check and keeps whatever the caller
    // put there.
    val flags = (if ((changed and 0x380) == 0) dirty or (if (comp.changed(initialAvatar)) 256 else 128) else dirty) or
        (if (comp.changedInstance(onConfirm)) 16384 else 8192)
    // 0xb6db with target 9362 (2 + 16 + 128 + 1024 + 8192) asks for an unchanged reading in all
    // five slots and bit 0 clear.
    if ((0xb6db and flags) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(-1634975347)
        var nicknameState = comp.rememberedValue()
        val empty = Composer.Empty
        // The nickname state is created from initialNickname only while the slot is empty; a later
        // call with another initialNickname keeps the edited value, since nothing here resets the
        // state.
        if (nicknameState == empty) {
            nicknameState = mutableStateOf(initialNickname)
            comp.updateRememberedValue(nicknameState)
        }
        val nickname = nicknameState as MutableState<Any?>
        var avatarState = ComposerOutlines.endAndStartReplaceGroup(comp, false, -1634975276)
        // The avatar state follows the same rule: seeded once from initialAvatar and kept
        // afterwards.
        if (avatarState == empty) {
            avatarState = mutableStateOf(initialAvatar)
            comp.updateRememberedValue(avatarState)
        }
        val avatar = avatarState as MutableState<Any?>
        comp.endReplaceGroup()
        comp.startReplaceGroup(-1634975139)
        // Slot 4 equal to 16384 means onConfirm changed, so ConfirmAction is rebuilt to capture
        // the new callback together with both states.
        val confirmChanged = (0xe000 and flags) == 16384
        var confirmAction = comp.rememberedValue()
        if (confirmChanged || confirmAction == empty) {
            confirmAction = ConfirmAction(onConfirm, nickname, avatar)
            comp.updateRememberedValue(confirmAction)
        }
        val onSave = confirmAction as () -> Unit
        comp.endReplaceGroup()
        // Theme.FormDialog gets title, onDismiss, the remembered onSave and a body lambda from
        // SettingsScreenLambda over the avatar and nickname states; flags and 0xe forwards title's
        // slot.
        Theme.FormDialog(title, onDismiss, onSave, null, null, Theme.primary,
            runtimebridge.ComposableLambdaCalls.rememberComposableLambda(1078033443, SettingsScreenLambda(2, avatar, nickname), comp), comp, (flags and 0xe) or 0x1b0030, 24)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ChildProfileDialogRestart(title, initialNickname, initialAvatar, onDismiss, onConfirm, changed)
    }
}

/**
 * Draws one child's avatar: a circle with the avatar emoji and the nickname below it, a primary
 * border when selected, and in edit mode a slight rocking rotation plus a delete badge in the top
 * end corner.
 */
fun ChildAvatarItem(
    child: ChildProfile,
    isSelected: Boolean,
    isEditMode: Boolean,
    onClick: ChildClickHandler,
    onLongPress: () -> Unit,
    onDelete: DetailCallback,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    // No dirty mask is built here, so whenever this scope runs the whole body is emitted again.
    comp.startRestartGroup(1882403178)
    // The infinite transition is composed on every pass, edit mode or not; it animates a float
    // between -2.0 and 2.0 with a repeating linear tween, and the value is used below only when
    // isEditMode is true.
    val shake = animationbridge.InfiniteTransitionCalls.animateFloat(animationbridge.InfiniteTransitionCalls.rememberInfiniteTransition("shake", comp, 0), -2.0f, 2.0f, animationbridge.InfiniteTransitionCalls.infiniteRepeatable(animationbridge.InfiniteTransitionCalls.tween(100, 2, LinearEasing), 4), "rotation", comp,
        29112, 0)
    val avatarEmoji = Avatars.emojiFor(child.avatar)
    val topStart = Alignment.TopStart
    val outerPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(topStart, false)
    val outerHash = comp.compoundKeyHash
    val outerLocals = comp.currentCompositionLocalMap
    val plain = Modifier
    val outerModifier = comp.materialize(plain)
    val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
    runtimebridge.RuntimeCalls.setNodeValue(outerPolicy, comp, setMeasurePolicy)
    val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
    runtimebridge.RuntimeCalls.setNodeValue(outerLocals, comp, setLocals)
    val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
    if (comp.inserting || comp.rememberedValue() != outerHash) {
        ComposerOutlines.setCompositeKeyHash(outerHash, comp, outerHash, setHash)
    }
    val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
    runtimebridge.RuntimeCalls.setNodeValue(outerModifier, comp, setModifier)
    val centerHorizontally = Alignment.CenterHorizontally
    val spacing = Arrangement.spacedBy(Dp(8f))
    // Outside edit mode the rotation is 0 and the plain Modifier is kept, so no graphics layer is
    // added; in edit mode shake.value is read here, which makes this scope recompose as the
    // animation runs.
    val rotation = if (isEditMode) (shake.value as Number).toFloat() else 0.0f
    val rotated: Modifier = if (rotation == 0.0f) {
        plain
    } else {
        app.ui.compose.GraphicsLayerCalls.graphicsLayer(plain, 0.0f, 0.0f, 0.0f, 0.0f, rotation, null, false, 130815)
    }
    comp.startReplaceGroup(-315316165)
    // Rebuilt when either onLongPress or onClick is a new instance; or on Booleans does not
    // short-circuit, so both changedInstance calls always run and keep their slots in step.
    val gestureChanged = comp.changedInstance(onLongPress) or comp.changedInstance(onClick)
    var gestureHandler = comp.rememberedValue()
    val empty = Composer.Empty
    if (gestureChanged || gestureHandler == empty) {
        gestureHandler = AvatarTapGestures(onLongPress, onClick, null, 3)
        comp.updateRememberedValue(gestureHandler)
    }
    val pointerBlock = gestureHandler as (Any?, Any?) -> Any?
    comp.endReplaceGroup()
    // The gesture block is installed on the possibly rotated modifier, so taps and long presses
    // are detected on the column that rocks.
    val gestureModifier = pointerinputbridge.PointerInputCalls.pointerInput(rotated, Unit, pointerBlock)
    val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(spacing, centerHorizontally, comp, 54)
    val columnHash = comp.compoundKeyHash
    val columnLocals = comp.currentCompositionLocalMap
    val columnModifier = comp.materialize(gestureModifier)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != columnHash) {
        ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
    val avatarSize = app.ui.compose.SizeCalls.size(plain, 80f)
    val circle = CircleShape
    // The selection border is chained after the circular clip only when isSelected, and it uses
    // the same circle, so it follows the clipped edge.
    val avatarModifier = mergedfacades.SharedUiCalls.clip(avatarSize, circle)
        .then(if (isSelected) mergedfacades.BorderDialogCalls.border(plain, 3f, Theme.primary, circle) else plain)
    val padding = 4f
    val paddedAvatar = app.ui.compose.PaddingCalls.padding(avatarModifier, padding)
    val avatarPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(topStart, false)
    val avatarHash = comp.compoundKeyHash
    val avatarLocals = comp.currentCompositionLocalMap
    val avatarMaterialized = comp.materialize(paddedAvatar)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(avatarPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(avatarLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != avatarHash) {
        ComposerOutlines.setCompositeKeyHash(avatarHash, comp, avatarHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(avatarMaterialized, comp, setModifier)
    // The inner box fills the padded circle with primary at 20% alpha and centers the emoji text
    // at 36sp.
    val fillClip = mergedfacades.SharedUiCalls.clip(app.ui.compose.SizeCalls.fillMaxSize, circle)
    val tintColor = PackedColors.withAlpha(Theme.primary, 0.2f)
    val rectangle = androidx.compose.ui.graphics.RectangleShape
    val background = app.ui.compose.BackgroundCalls.background(fillClip, tintColor, rectangle)
    val center = Alignment.Center
    val emojiPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
    val emojiHash = comp.compoundKeyHash
    val emojiLocals = comp.currentCompositionLocalMap
    val emojiModifier = comp.materialize(background)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(emojiPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(emojiLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != emojiHash) {
        ComposerOutlines.setCompositeKeyHash(emojiHash, comp, emojiHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(emojiModifier, comp, setModifier)
    material3bridge.TextCalls.text(avatarEmoji, null, 0L, mergedfacades.TextUnitLazyListCalls.sp(36), null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 3072, 0,
        131062)
    // Closes the emoji box, then the avatar box; the nickname text below is the column's second
    // child.
    comp.endNode()
    comp.endNode()
    val nickname = child.nickname
    val nicknameSize = mergedfacades.TextUnitLazyListCalls.sp(14)
    val nicknameWeight = FontWeight.Bold
    material3bridge.TextCalls.text(nickname, null, Palette.text, nicknameSize, nicknameWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
        comp, 200064, 0, 131026)
    // Closes the column; the badge that follows is its sibling inside the outer TopStart box, so
    // it can overlap the avatar.
    comp.endNode()
    comp.startReplaceGroup(-83804735)
    // The replace group lets the badge appear and disappear with isEditMode without shifting the
    // slots of what follows.
    if (isEditMode) {
        val topEnd = Alignment.TopEnd
        // The badge is aligned to the outer box's top end, offset by padding (4) on x and -4 on y,
        // 24 in size, clipped to a circle over Palette.warning.
        val badge = app.ui.compose.BackgroundCalls.background(
            mergedfacades.SharedUiCalls.clip(
                app.ui.compose.SizeCalls.size(
                    app.ui.compose.PaddingCalls.offset(
                        androidx.compose.foundation.layout.BoxScopeCalls.scope.align(plain, topEnd), padding, -4f),
                    24f),
                circle),
            Palette.warning, rectangle)
        comp.startReplaceGroup(-315314408)
        val deleteChanged = comp.changedInstance(onDelete)
        var deleteAction = comp.rememberedValue()
        // Rebuilt only when onDelete is a new instance or the slot is empty.
        if (deleteChanged || deleteAction == empty) {
            deleteAction = ClickCallback(19, onDelete)
            comp.updateRememberedValue(deleteAction)
        }
        val onDeleteClick = deleteAction as () -> Unit
        comp.endReplaceGroup()
        val clickableBadge = app.ui.compose.ClickableCalls.clickable(badge, false, null, onDeleteClick, 7)
        val badgePolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
        val badgeHash = comp.compoundKeyHash
        val badgeLocals = comp.currentCompositionLocalMap
        val badgeModifier = comp.materialize(clickableBadge)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(badgePolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(badgeLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != badgeHash) {
            ComposerOutlines.setCompositeKeyHash(badgeHash, comp, badgeHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(badgeModifier, comp, setModifier)
        // The close icon is cached in mergedfacades.PickerUiCalls.closeIcon and built only the first time it is needed.
        var closeIcon = mergedfacades.PickerUiCalls.closeIcon
        if (closeIcon == null) {
            val builder = ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
            val fill = PackedColors.solid(PackedColors.black)
            val path = PathBuilder()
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
            path.close()
            builder.addPath(path.nodes, fill = fill)
            closeIcon = builder.build()
            mergedfacades.PickerUiCalls.closeIcon = closeIcon
        }
        // The same delete label serves as the close icon's content description.
        val deleteLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_delete)
        val white = PackedColors.white
        material3bridge.IconCalls.icon(closeIcon, deleteLabel, app.ui.compose.SizeCalls.size(plain, 16f), white, comp, 3456, 0)
        comp.endNode()
    }
    comp.endReplaceGroup()
    // Closes the outer box opened at the top.
    comp.endNode()
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ChildAvatarItemRestart(child, isSelected, isEditMode, onClick, onLongPress, onDelete, changed)
    }
}

/**
 * Draws the children heading with a Done action in edit mode, a lazy row of children, and a delete
 * confirmation dialog while a child is waiting to be removed.
 */
fun ChildrenSection(
    children: List<*>,
    profile: ChildProfile?,
    isEditMode: Boolean,
    onAddChild: (() -> Unit)?,
    onSelectChild: ((Any?) -> Any?)?,
    onDeleteChild: ArgumentCallback,
    onToggleEditMode: EditModeHandler,
    onExitEditMode: EditModeHandler,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(1316625313)
    comp.startReplaceGroup(1282321723)
    // pendingDelete starts as null; while it holds a ChildProfile, the delete dialog below is
    // shown for that child.
    var pendingState = comp.rememberedValue()
    val empty = Composer.Empty
    if (pendingState == empty) {
        pendingState = mutableStateOf(null)
        comp.updateRememberedValue(pendingState)
    }
    val pendingDelete = pendingState as MutableState<Any?>
    comp.endReplaceGroup()
    val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
    val columnHash = comp.compoundKeyHash
    val columnLocals = comp.currentCompositionLocalMap
    val plain = Modifier
    val columnModifier = comp.materialize(plain)
    val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
    runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
    val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
    runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
    val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
    if (comp.inserting || comp.rememberedValue() != columnHash) {
        ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
    }
    val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
    runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
    val fillWidth = app.ui.compose.SizeCalls.fillMaxWidth
    val spacing = 16f
    val horizontalPadding = 4f
    val headerModifier = app.ui.compose.PaddingCalls.padding(fillWidth, horizontalPadding, 0.0f,
        horizontalPadding, spacing, 2)
    // SpaceBetween puts the heading at the start and the Done text, when present, at the end of
    // the header row.
    val rowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, comp, 54)
    val rowHash = comp.compoundKeyHash
    val rowLocals = comp.currentCompositionLocalMap
    val rowModifier = comp.materialize(headerModifier)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(rowPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(rowLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != rowHash) {
        ComposerOutlines.setCompositeKeyHash(rowHash, comp, rowHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(rowModifier, comp, setModifier)
    val heading = mergedfacades.SharedUiCalls.stringResource(comp, R.string.settings_children_manage_title)
    val headingFont = Theme.headingFont
    val headingSize = Theme.sectionTitleSize
    val headingWeight = Theme.sectionTitleWeight
    material3bridge.TextCalls.text(heading, null, Palette.text, headingSize, headingWeight, headingFont, 0L, null, 0L, 0, false, 0, 0,
        null, comp, 1772928, 0, 130962)
    comp.startReplaceGroup(113849944)
    // Done appears only in edit mode, inside its own replace group so the heading's slots stay
    // fixed.
    if (isEditMode) {
        val doneLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_done)
        val doneSize = mergedfacades.TextUnitLazyListCalls.sp(14)
        val doneWeight = FontWeight.Medium
        val primary = Theme.primary
        comp.startReplaceGroup(-1611541351)
        val exitChanged = comp.changedInstance(onExitEditMode)
        var exitAction = comp.rememberedValue()
        // Rebuilt when onExitEditMode is a new instance; tapping Done calls it through
        // ClickCallback.
        if (exitChanged || exitAction == empty) {
            exitAction = ClickCallback(20, onExitEditMode)
            comp.updateRememberedValue(exitAction)
        }
        val onDone = exitAction as () -> Unit
        comp.endReplaceGroup()
        material3bridge.TextCalls.text(doneLabel, app.ui.compose.ClickableCalls.clickable(plain, false, null, onDone, 7), primary, doneSize,
            doneWeight, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 200064, 0, 131024)
    }
    comp.endReplaceGroup()
    comp.endNode()
    // Children are laid out in a lazy row spaced by 16; ChildrenGridContent receives the list, the
    // edit flag, the selected profile, the toggle and select callbacks, pendingDelete and
    // onAddChild.
    mergedfacades.TextUnitLazyListCalls.lazyRow(fillWidth, null, null, Arrangement.spacedBy(Dp(spacing)), null, null, false,
        ChildrenGridContent(children, isEditMode, profile, onToggleEditMode, onSelectChild, pendingDelete, onAddChild),
        comp, 24582)
    // Closes the column; the dialog below is emitted after it, outside the column.
    comp.endNode()
    // Reading pendingDelete.value subscribes this scope, so writing the state recomposes it and
    // shows or removes the dialog.
    val pending = pendingDelete.value as ChildProfile?
    if (pending != null) {
        val nickname = pending.nickname
        comp.startReplaceGroup(113851193)
        var dismissAction = comp.rememberedValue()
        // Dismiss only captures the remembered state, so it is built once with no key.
        if (dismissAction == empty) {
            dismissAction = StateReset(pendingDelete, 0)
            comp.updateRememberedValue(dismissAction)
        }
        val onDismiss = dismissAction as () -> Unit
        comp.endReplaceGroup()
        // The confirm action is created anew on every pass with the current onDeleteChild and
        // pending child; 48 is 3 shl 4, which marks onDismiss's slot as unchanged.
        DeleteChildDialog(nickname, onDismiss, ConfirmAction(onDeleteChild, pending, pendingDelete, 2), comp, 48)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ChildrenSectionRestart(children, profile, isEditMode, onAddChild, onSelectChild, onDeleteChild,
            onToggleEditMode, onExitEditMode, changed)
    }
}

/**
 * Asks for confirmation before deleting a child by wrapping ConfirmDialog with the delete title, a
 * message that names childName, and the delete and cancel labels.
 */
fun DeleteChildDialog(childName: String, onDismiss: () -> Unit, onConfirm: ConfirmAction, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(2095817769)
    // childName fills slot 0 and onConfirm slot 2 (256 changed, 128 same); onDismiss's slot 1 is
    // taken from changed as passed in.
    val dirty = changed or (if (comp.changed(childName)) 4 else 2) or (if (comp.changedInstance(onConfirm)) 256 else 128)
    // 0x2db against 146 (2 + 16 + 128): all three slots unchanged and no forced run.
    if ((dirty and 0x2db) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        // defaults 112 = 0x10 | 0x20 | 0x40, so ConfirmDialog uses Palette.warning for the button
        // and the warning icon, and the zeros passed for those are not used. dirty shl 18 moves
        // slots 1 and 2 into ConfirmDialog's slots 7 and 8: a changed onConfirm, 256, becomes
        // 67108864.
        ConfirmDialog(mergedfacades.SharedUiCalls.stringResource(comp, R.string.settings_delete_confirm_title),
            mergedfacades.SharedUiCalls.formattedStringResource(R.string.settings_delete_child_message, arrayOf<Any>(childName), comp),
            mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_delete), mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_cancel), 0L, null, 0L,
            onDismiss, onConfirm, comp, (dirty shl 18) and 0xfc00000, 112)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = DetailSectionRestart(childName, onDismiss, onConfirm, changed, 6)
    }
}

/**
 * Connects a habit detail screen to HabitDetailViewModel: it collects the UI state, starts loading
 * habitId, reacts to deletion and messages, and feeds every state field to DetailContent.
 */
fun HabitDetailRoute(
    habitId: Long,
    selectedDate: LocalDate,
    viewModel: HabitDetailViewModel,
    onBack: DetailCallback,
    onEdit: DetailCallback,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1786348262)
    // collectAsState turns the view model's stream into a State; each new value recomposes this
    // scope through the reads below.
    val uiState = runtimebridge.RuntimeCalls.collectAsState(viewModel.uiState, comp)
    // The context comes from LocalContext and is handed to the message coroutine.
    val context = comp.consume(LocalContext) as Context
    // Keyed on habitId, so loading starts on first composition and restarts only when a different
    // habitId arrives.
    runtimebridge.RuntimeCalls.launchedEffect(habitId, comp, LoadHabitEffect(viewModel, habitId, null, 0))
    // Reading isDeleted through uiState.value makes this scope depend on the state.
    val deleted = (uiState.value as HabitDetailUiState).isDeleted
    comp.startReplaceGroup(-241903687)
    // The effect block is rebuilt when the uiState object or onBack changes, so it never holds a
    // stale callback.
    val backChanged = comp.changed(uiState) or comp.changedInstance(onBack)
    var backEffect = comp.rememberedValue()
    if (backChanged || backEffect == Composer.Empty) {
        backEffect = DeletedHabitBackEffect(onBack, uiState, null, 3)
        comp.updateRememberedValue(backEffect)
    }
    val onDeleted = backEffect as (Any?, Any?) -> Any?
    comp.endReplaceGroup()
    // Keyed on the deleted flag, the effect restarts each time the flag flips and runs the latest
    // remembered DeletedHabitBackEffect.
    runtimebridge.RuntimeCalls.launchedEffect(deleted, comp, onDeleted)
    // Keyed on the current message: each new message starts MessageCollectorCoroutine with the
    // context, view model and state, while an unchanged message leaves the running effect alone.
    runtimebridge.RuntimeCalls.launchedEffect((uiState.value as HabitDetailUiState).message, comp, MessageCollectorCoroutine(context, viewModel, uiState, null, 2))
    // deletedDate != null is passed as the ended flag; the DetailCallback built from viewModel and
    // selectedDate is created anew on every pass.
    DetailComposables.DetailContent((uiState.value as HabitDetailUiState).title, (uiState.value as HabitDetailUiState).icon,
        (uiState.value as HabitDetailUiState).deletedDate != null,
        (uiState.value as HabitDetailUiState).energyPerDay, (uiState.value as HabitDetailUiState).targetDaysPerWeek,
        (uiState.value as HabitDetailUiState).targetTimesPerDay, (uiState.value as HabitDetailUiState).startDate,
        (uiState.value as HabitDetailUiState).deletedDate, (uiState.value as HabitDetailUiState).durationDays,
        (uiState.value as HabitDetailUiState).totalCheckInDays, (uiState.value as HabitDetailUiState).totalSuccessfulCheckInDays,
        (uiState.value as HabitDetailUiState).weeklyProgress, (uiState.value as HabitDetailUiState).monthlyProgress,
        (uiState.value as HabitDetailUiState).currentMonth, onBack, onEdit,
        DetailCallback(12, viewModel, selectedDate), comp, 18874368, 4672)
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = HabitDetailRouteRestart(habitId, selectedDate, viewModel, onBack, onEdit, changed)
    }
}

/**
 * Draws the monthly section: a header row with the title and the formatted month, then a white
 * rounded card holding a calendar grid with one entry per day of currentMonth.
 */
fun MonthlyProgressSection(
    currentMonth: YearMonth,
    monthlyProgress: Map<LocalDate, Int>,
    startDate: LocalDate?,
    endDate: LocalDate?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(31558695)
    // today is read from the system clock on each composition, so day statuses follow the date at
    // the moment this runs.
    val today = LocalDate.now()
    // The pattern text comes from a string resource and is applied with Locale.CHINA, so month
    // names follow that locale whatever the device setting.
    val formatter = DateTimeFormatter.ofPattern(mergedfacades.SharedUiCalls.stringResource(comp, R.string.habit_detail_month_format), Locale.CHINA)
    val vertical = Arrangement.Top
    val start = Alignment.Start
    val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(vertical, start, comp, 0)
    val columnHash = comp.compoundKeyHash
    val columnLocals = comp.currentCompositionLocalMap
    val columnModifier = comp.materialize(Modifier)
    val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
    runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
    val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
    runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
    val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
    if (comp.inserting || comp.rememberedValue() != columnHash) {
        ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
    }
    val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
    runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
    val fillWidth = app.ui.compose.SizeCalls.fillMaxWidth
    val corner = 12f
    val headerModifier = app.ui.compose.PaddingCalls.padding(fillWidth, 4f, 0.0f, 0.0f, corner, 6)
    val rowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, comp, 54)
    val rowHash = comp.compoundKeyHash
    val rowLocals = comp.currentCompositionLocalMap
    val rowModifier = comp.materialize(headerModifier)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(rowPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(rowLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != rowHash) {
        ComposerOutlines.setCompositeKeyHash(rowHash, comp, rowHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(rowModifier, comp, setModifier)
    val heading = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_monthly_redemption)
    val headingFont = Theme.headingFont
    val headingSize = Theme.sectionTitleSize
    val headingWeight = Theme.sectionTitleWeight
    material3bridge.TextCalls.text(heading, null, Theme.textPrimary, headingSize, headingWeight, headingFont, 0L, null, 0L, 0, false, 0,
        0, null, comp, 1772928, 0, 130962)
    val monthLabel = currentMonth.format(formatter)
    val monthSize = mergedfacades.TextUnitLazyListCalls.sp(14)
    val monthColor = Theme.textSecondary
    material3bridge.TextCalls.text(monthLabel, null, monthColor, monthSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 3456, 0,
        131058)
    comp.endNode()
    // The card gets a 1 shadow in the rounded 12 shape, is clipped to the same shape, filled white
    // and padded by ProgressCalendar.contentPadding.
    val cardModifier = app.ui.compose.PaddingCalls.padding(
        app.ui.compose.BackgroundCalls.background(
            mergedfacades.SharedUiCalls.clip(mergedfacades.MixedLibraryCalls.shadow(fillWidth, 1f, RoundedCornerShape(corner.dp), 0L, 0L, 28), RoundedCornerShape(corner.dp)),
            PackedColors.white, androidx.compose.ui.graphics.RectangleShape),
        ProgressCalendar.contentPadding)
    val cardPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(vertical, start, comp, 0)
    val cardHash = comp.compoundKeyHash
    val cardLocals = comp.currentCompositionLocalMap
    val cardMaterialized = comp.materialize(cardModifier)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(cardPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(cardLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != cardHash) {
        ComposerOutlines.setCompositeKeyHash(cardHash, comp, cardHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(cardMaterialized, comp, setModifier)
    // A 30-day month yields 30 DayProgress entries, day 1 first; a day absent from monthlyProgress
    // gets count 0, and resolveDayStatus sees that 0 along with today and the date bounds.
    val range: IntProgression = IntProgression.fromClosedRange(1, currentMonth.lengthOfMonth(), 1)
    val days = ArrayList<DayProgress>(collectionsbridge.CollectionSizeCalls.collectionSizeOrDefault(range))
    val iterator: IntIterator = range.iterator()
    while (iterator.hasNext()) {
        val day = currentMonth.atDay(iterator.nextInt())
        val count = monthlyProgress[day]
        val value = count ?: 0
        days.add(DayProgress(day, value, mergedfacades.AlphaDayStatusCalls.resolveDayStatus(day, today, startDate, endDate, value)))
    }
    val accent = Theme.accent
    // MonthGrid draws the days with the accent color and MonthCell.content for each cell.
    ProgressCalendar.MonthGrid(currentMonth, days, PackedColors.toColor(accent), MonthCell.content, comp, 3144, 4)
    // Closes the card, then the section column.
    comp.endNode()
    comp.endNode()
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = SectionRestart(currentMonth, monthlyProgress, startDate, endDate, changed, 3)
    }
}

/**
 * Draws a rounded surface row with a checkbox, a lead text that toggles the box when tapped, and
 * linkText as an underlined clickable link that calls onOpenLink.
 */
fun AgreementCheckRow(checked: Boolean, linkText: String, onToggle: () -> Unit, onOpenLink: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1330344366)
    // checked fills slot 0 and onOpenLink the 16384/8192 slot; linkText and onToggle are not
    // compared here, so their slots come only from changed. AgreementGateScreen passes 3504 = 48 +
    // 384 + 3072, a 3 in slots 1 to 3, which the mask reads as unchanged.
    val dirty = changed or (if (comp.changed(checked)) 4 else 2) or (if (comp.changedInstance(onOpenLink)) 16384 else 8192)
    if ((0xb6db and dirty) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        // One text style from Theme.bodyText at 14sp is shared by the lead text and the link text.
        val textStyle = textStyleOf(Theme.bodyText, mergedfacades.TextUnitLazyListCalls.sp(14), null, 0L, 0, 0L, 16777212)
        comp.startReplaceGroup(-552620779)
        // The annotated link text is rebuilt each time the body runs; only the listener inside it
        // is remembered.
        val builder = androidx.compose.ui.text.AnnotatedString.Builder()
        val linkStyles = TextLinkStyles(
            spanStyleOf(PackedColors.fromArgb(4278221567L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline,
                null, 61438),
            null, null, null)
        comp.startReplaceGroup(690474946)
        val linkChanged = (0xe000 and dirty) == 16384
        var listener = comp.rememberedValue()
        val empty = Composer.Empty
        // PolicyLinkListener is rebuilt only when onOpenLink changed, so the link keeps the same
        // listener object otherwise.
        if (linkChanged || listener == empty) {
            listener = PolicyLinkListener(onOpenLink)
            comp.updateRememberedValue(listener)
        }
        val linkListener = listener as PolicyLinkListener
        comp.endReplaceGroup()
        // The tag policy-link and the underline style in linkStyles apply to the range built next.
        val link = LinkAnnotation.Clickable("policy-link", linkStyles, linkListener)
        val text = builder.reflectedText
        // The range starts at the current text length, 0 here since the builder is new; its end
        // stays open until pop.
        val annotation = mutableRangeOf(link, text.length, 0, 12)
        val annotations = builder.reflectedAnnotations
        // Adding the range to both the annotation list and the style stack opens it the way a push
        // would; annotationIndex records which entry pop must close.
        annotations.add(annotation)
        builder.reflectedStyleStack.add(annotation)
        val annotationIndex = annotations.size - 1
        try {
            text.append(linkText)
        } finally {
            // pop in finally closes the range at the new text length even if append throws, so the
            // link covers exactly linkText.
            builder.pop(annotationIndex)
        }
        val annotated = builder.toAnnotatedString()
        comp.endReplaceGroup()
        val background = app.ui.compose.BackgroundCalls.background(app.ui.compose.SizeCalls.fillMaxWidth, Theme.surface,
            RoundedCornerShape(12f.dp))
        val gap = 4f
        val rowPadding = app.ui.compose.PaddingCalls.padding(background, gap, 0f)
        val centerVertically = Alignment.CenterVertically
        val startArrangement = Arrangement.Start
        val rowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(startArrangement, centerVertically, comp, 48)
        val rowHash = comp.compoundKeyHash
        val rowLocals = comp.currentCompositionLocalMap
        val rowModifier = comp.materialize(rowPadding)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
        runtimebridge.RuntimeCalls.setNodeValue(rowPolicy, comp, setMeasurePolicy)
        val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
        runtimebridge.RuntimeCalls.setNodeValue(rowLocals, comp, setLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        if (comp.inserting || comp.rememberedValue() != rowHash) {
            ComposerOutlines.setCompositeKeyHash(rowHash, comp, rowHash, setHash)
        }
        val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
        runtimebridge.RuntimeCalls.setNodeValue(rowModifier, comp, setModifier)
        comp.startReplaceGroup(690475388)
        var toggle = comp.rememberedValue()
        if (toggle == empty) {
            toggle = CheckedChangeToggle(onToggle, 1)
            comp.updateRememberedValue(toggle)
        }
        val onCheckedChange = toggle as (Any?) -> Any?
        comp.endReplaceGroup()
        val primary = Theme.primary
        val transparent = PackedColors.transparent
        // The scheme comes from the LocalColorScheme composition local, so a different scheme
        // carries its own cached checkbox defaults.
        val scheme = comp.consume(material3bridge.ColorSchemeCalls.LocalColorScheme) as androidx.compose.material3.ColorScheme
        // The checkbox defaults are built once per scheme and kept in scheme.cachedCheckboxColors.
        var defaults = scheme.cachedCheckboxColors
        if (defaults == null) {
            val unspecifiedColor = PackedColors.unspecified
            val selectedToken = material3bridge.ColorSchemeTokenNumbers.PRIMARY
            val disabledToken = material3bridge.ColorSchemeTokenNumbers.ON_SURFACE
            defaults = material3bridge.PackedCheckboxColors(material3bridge.ColorSchemeCalls.fromToken(scheme, material3bridge.ColorSchemeTokenNumbers.ON_PRIMARY), unspecifiedColor, material3bridge.ColorSchemeCalls.fromToken(scheme, selectedToken),
                unspecifiedColor, PackedColors.withAlpha(material3bridge.ColorSchemeCalls.fromToken(scheme, disabledToken), 0.38f), unspecifiedColor,
                PackedColors.withAlpha(material3bridge.ColorSchemeCalls.fromToken(scheme, disabledToken), 0.38f), material3bridge.ColorSchemeCalls.fromToken(scheme, selectedToken),
                material3bridge.ColorSchemeCalls.fromToken(scheme, material3bridge.ColorSchemeTokenNumbers.ON_SURFACE_VARIANT), PackedColors.withAlpha(material3bridge.ColorSchemeCalls.fromToken(scheme, disabledToken), 0.38f),
                PackedColors.withAlpha(material3bridge.ColorSchemeCalls.fromToken(scheme, material3bridge.ColorSchemeTokenNumbers.ON_SURFACE), 0.38f), PackedColors.withAlpha(material3bridge.ColorSchemeCalls.fromToken(scheme, disabledToken), 0.38f))
            scheme.cachedCheckboxColors = defaults
        }
        // 16L is the value of an unspecified color; such slots fall back to the defaults.
        val unspecified = PackedColors.unspecified
        // Each of the twelve checkbox colors takes the row's own color unless that color equals
        // 16L: the checkmark and unchecked border ask for transparent, the checked box and checked
        // border for Theme.primary.
        val checkmark = if (transparent != 16L) transparent else defaults.packedCheckedCheckmarkColor
        val uncheckedCheckmark = if (unspecified != 16L) unspecified else defaults.packedUncheckedCheckmarkColor
        val checkedBox = if (primary != 16L) primary else defaults.packedCheckedBoxColor
        val uncheckedBox = if (unspecified != 16L) unspecified else defaults.packedUncheckedBoxColor
        val disabledCheckedBox = if (transparent != 16L) transparent else defaults.packedDisabledCheckedBoxColor
        val disabledUncheckedBox = if (unspecified != 16L) unspecified else defaults.packedDisabledUncheckedBoxColor
        val disabledIndeterminateBox = if (transparent != 16L) transparent else defaults.packedDisabledIndeterminateBoxColor
        val checkedBorder = if (primary != 16L) primary else defaults.packedCheckedBorderColor
        val uncheckedBorder = if (transparent != 16L) transparent else defaults.packedUncheckedBorderColor
        val disabledBorder = if (transparent != 16L) transparent else defaults.packedDisabledBorderColor
        val disabledUncheckedBorder = if (transparent != 16L) transparent else defaults.packedDisabledUncheckedBorderColor
        val disabledIndeterminateBorder = if (transparent != 16L) transparent else defaults.packedDisabledIndeterminateBorderColor
        // onCheckedChange is the toggle remembered once above; dirty and 0xe forwards checked's
        // slot to the checkbox.
        material3bridge.CheckboxCalls.checkbox(checked, onCheckedChange, null, false,
            material3bridge.PackedCheckboxColors(checkmark, uncheckedCheckmark, checkedBox, uncheckedBox, disabledCheckedBox, disabledUncheckedBox,
                disabledIndeterminateBox, checkedBorder, uncheckedBorder, disabledBorder, disabledUncheckedBorder,
                disabledIndeterminateBorder),
            comp, dirty and 0xe)
        // weight(1f) lets the text row take the rest of the line after the checkbox.
        val textRowPadding = app.ui.compose.PaddingCalls.padding(layoutbridge.RowScopeCalls.weight(1.0f), gap, 0.0f, 0.0f, 0.0f, 14)
        val textRowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(startArrangement, centerVertically, comp, 48)
        val textRowHash = comp.compoundKeyHash
        val textRowLocals = comp.currentCompositionLocalMap
        val textRowModifier = comp.materialize(textRowPadding)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(textRowPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(textRowLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != textRowHash) {
            ComposerOutlines.setCompositeKeyHash(textRowHash, comp, textRowHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(textRowModifier, comp, setModifier)
        // Tapping the lead text calls onToggle, the same action as the checkbox, while the link
        // text after it opens the document.
        material3bridge.TextCalls.text("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f ",
            app.ui.compose.ClickableCalls.clickable(Modifier, false, null, onToggle, 7), 0L, 0L, null, null, 0L, null, 0L,
            0, false, 0, 0, textStyle, comp, 0, 0, 65532)
        material3bridge.TextCalls.annotatedText(annotated, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, comp, 0)
        // Closes the inner text row, then the outer row.
        comp.endNode()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = AgreementCheckRowRestart(checked, linkText, onToggle, onOpenLink, changed)
    }
}

/**
 * Draws two equal-width 56-high buttons in a row: a light bordered one that calls
 * onUndoRecentRedemption and an accent one with an edit icon that calls onEdit.
 */
fun RewardActionBar(onUndoRecentRedemption: () -> Unit, onEdit: DetailCallback, modifier: Modifier, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-2138777959)
    // Slots: onUndoRecentRedemption 0, onEdit 1 and modifier 2, each filled here only when the
    // caller left it at 0.
    var dirty = if ((changed and 0xe) == 0) (if (comp.changedInstance(onUndoRecentRedemption)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.changedInstance(onEdit)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.changed(modifier)) 256 else 128)
    }
    // 0x2db against 146 means all three slots read unchanged and bit 0 is clear.
    if ((dirty and 0x2db) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        // The caller's modifier comes first, then full width, background, status bar insets and 16
        // padding, in that order.
        val filled = modifier.then(app.ui.compose.SizeCalls.fillMaxWidth)
        val backgroundColor = Theme.background
        val rectangle = androidx.compose.ui.graphics.RectangleShape
        val withBackground = app.ui.compose.BackgroundCalls.background(filled, backgroundColor, rectangle)
        val barModifier = app.ui.compose.PaddingCalls.padding(
            app.ui.compose.PaddingCalls.padding(withBackground, layoutbridge.SpacerInsetsCalls.asPaddingValues(layoutbridge.SystemBarInsets.current(comp).statusBars, comp)), 16f)
        val corner = 12f
        // Row spacing reuses corner, so the gap between the buttons is 12, the same as the corner
        // radius.
        val rowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(corner)), Alignment.Top, comp, 6)
        val rowHash = comp.compoundKeyHash
        val rowLocals = comp.currentCompositionLocalMap
        val rowModifier = comp.materialize(barModifier)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
        runtimebridge.RuntimeCalls.setNodeValue(rowPolicy, comp, setMeasurePolicy)
        val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
        runtimebridge.RuntimeCalls.setNodeValue(rowLocals, comp, setLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        if (comp.inserting || comp.rememberedValue() != rowHash) {
            ComposerOutlines.setCompositeKeyHash(rowHash, comp, rowHash, setHash)
        }
        val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
        runtimebridge.RuntimeCalls.setNodeValue(rowModifier, comp, setModifier)
        val weighted = layoutbridge.RowScopeCalls.weight(1.0f)
        val buttonHeight = 56f
        // Undo button: weight 1 and height 56, clipped to 12 corners, a fixed ARGB background,
        // then a 1-wide border in the same rounded shape.
        val undoModifier = mergedfacades.BorderDialogCalls.border(
            app.ui.compose.BackgroundCalls.background(
                mergedfacades.SharedUiCalls.clip(app.ui.compose.SizeCalls.height(weighted, buttonHeight), RoundedCornerShape(corner.dp)),
                PackedColors.fromArgb(4294898418L), rectangle),
            1f, PackedColors.fromArgb(4294894306L), RoundedCornerShape(corner.dp))
        comp.startReplaceGroup(2065453537)
        // Slot 0 equal to 4 means onUndoRecentRedemption is a new instance, so ClickAction is
        // rebuilt around it.
        val undoChanged = (dirty and 0xe) == 4
        var undoAction = comp.rememberedValue()
        val empty = Composer.Empty
        if (undoChanged || undoAction == empty) {
            undoAction = ClickAction(onUndoRecentRedemption, 9)
            comp.updateRememberedValue(undoAction)
        }
        val onUndoClick = undoAction as () -> Unit
        comp.endReplaceGroup()
        val undoButton = app.ui.compose.ClickableCalls.clickable(undoModifier, false, null, onUndoClick, 7)
        val center = Alignment.Center
        val undoPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
        val undoHash = comp.compoundKeyHash
        val undoLocals = comp.currentCompositionLocalMap
        val undoMaterialized = comp.materialize(undoButton)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(undoPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(undoLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != undoHash) {
            ComposerOutlines.setCompositeKeyHash(undoHash, comp, undoHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(undoMaterialized, comp, setModifier)
        val undoLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_undo_recent_redemption)
        val labelSize = mergedfacades.TextUnitLazyListCalls.sp(16)
        val semiBold = FontWeight.SemiBold
        material3bridge.TextCalls.text(undoLabel, null, PackedColors.fromArgb(4292617766L), labelSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
            null, comp, 200064, 0, 131026)
        comp.endNode()
        val editHeight = app.ui.compose.SizeCalls.height(layoutbridge.RowScopeCalls.weight(1.0f), buttonHeight)
        val editSpacing = 8f
        val editShape = RoundedCornerShape(corner.dp)
        val accent = Theme.accent
        // Edit button: an 8 shadow colored with the accent at 30%, clipped to the same corners and
        // filled with the accent.
        val editModifier = app.ui.compose.BackgroundCalls.background(
            mergedfacades.SharedUiCalls.clip(mergedfacades.MixedLibraryCalls.shadow(editHeight, editSpacing, editShape, PackedColors.withAlpha(accent, 0.3f), 0L, 20), RoundedCornerShape(corner.dp)),
            accent, rectangle)
        comp.startReplaceGroup(2065454205)
        // Slot 1 equal to 32 (4 shl 3) means onEdit changed, so ClickCallback is rebuilt.
        val editChanged = (dirty and 0x70) == 32
        var editAction = comp.rememberedValue()
        if (editChanged || editAction == empty) {
            editAction = ClickCallback(18, onEdit)
            comp.updateRememberedValue(editAction)
        }
        val onEditClick = editAction as () -> Unit
        comp.endReplaceGroup()
        val editButton = app.ui.compose.ClickableCalls.clickable(editModifier, false, null, onEditClick, 7)
        val editPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
        val editHash = comp.compoundKeyHash
        val editLocals = comp.currentCompositionLocalMap
        val editMaterialized = comp.materialize(editButton)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(editPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(editLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != editHash) {
            ComposerOutlines.setCompositeKeyHash(editHash, comp, editHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(editMaterialized, comp, setModifier)
        // The inner row centers the white edit icon and label vertically, 8 apart.
        val contentPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(editSpacing)), Alignment.CenterVertically, comp, 54)
        val contentHash = comp.compoundKeyHash
        val contentLocals = comp.currentCompositionLocalMap
        val plain = Modifier
        val contentModifier = comp.materialize(plain)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(contentPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(contentLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != contentHash) {
            ComposerOutlines.setCompositeKeyHash(contentHash, comp, contentHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(contentModifier, comp, setModifier)
        val editIcon = mergedfacades.MixedLibraryCalls.editIcon()
        val white = PackedColors.white
        material3bridge.IconCalls.icon(editIcon, null, app.ui.compose.SizeCalls.size(plain, 20f), white, comp, 3504, 0)
        material3bridge.TextCalls.text(mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_edit), null, white, mergedfacades.TextUnitLazyListCalls.sp(16), semiBold, null, 0L, null, 0L, 0,
            false, 0, 0, null, comp, 200064, 0, 131026)
        // Closes the content row, the edit box and the outer row, in that order.
        comp.endNode()
        comp.endNode()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = RewardActionBarRestart(onUndoRecentRedemption, onEdit, modifier, changed, 4)
    }
}

/**
 * Lays out a reward's detail screen: a scrolling column with header, statistics and weekly and
 * monthly progress, a top bar that collapses with scrolling, an action bar while the reward is
 * active, and delete and undo confirmation dialogs.
 */
fun RewardDetailContent(
    title: String,
    icon: String?,
    cost: Int,
    createdAt: LocalDate?,
    endDate: LocalDate?,
    redemptionDays: Int,
    totalRedemptions: Int,
    dailyAverage: Float,
    weeklyProgress: Map<LocalDate, Int>,
    monthlyProgress: Map<LocalDate, Int>,
    currentMonth: YearMonth,
    onBack: () -> Unit,
    onEdit: DetailCallback,
    onDelete: RewardDetailAction,
    onUndoRecentRedemption: RewardDetailAction,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1567376784)
    comp.startReplaceGroup(479057311)
    // showDeleteDialog and showUndoDialog start false and are remembered at this call site; each
    // dialog below is shown only while its flag is true.
    var deleteDialogState = comp.rememberedValue()
    val empty = Composer.Empty
    if (deleteDialogState == empty) {
        deleteDialogState = mutableStateOf(false)
        comp.updateRememberedValue(deleteDialogState)
    }
    val showDeleteDialog = deleteDialogState as MutableState<Any?>
    var undoDialogState = ComposerOutlines.endAndStartReplaceGroup(comp, false, 479057382)
    if (undoDialogState == empty) {
        undoDialogState = mutableStateOf(false)
        comp.updateRememberedValue(undoDialogState)
    }
    val showUndoDialog = undoDialogState as MutableState<Any?>
    comp.endReplaceGroup()
    // Resolved on every pass so UndoRedemptionAction always receives the current text.
    val nothingToUndo = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_no_redemption_to_undo)
    comp.startReplaceGroup(479057519)
    // Delete confirmation, with title inserted into the message; defaults 112 = 0x10 | 0x20 |
    // 0x40, so ConfirmDialog uses Palette.warning for the button and builds the warning icon.
    if (showDeleteDialog.value as Boolean) {
        val dialogTitle = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_delete_dialog_title)
        val dialogMessage = mergedfacades.SharedUiCalls.formattedStringResource(R.string.reward_detail_delete_dialog_message, arrayOf<Any>(title), comp)
        val deleteLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_delete)
        val cancelLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_cancel)
        comp.startReplaceGroup(479057900)
        var dismiss = comp.rememberedValue()
        if (dismiss == empty) {
            // Dismiss only needs the remembered flag, so it is built once with no key.
            dismiss = StateWriteCallback(showDeleteDialog, 27)
            comp.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as () -> Unit
        comp.endReplaceGroup()
        comp.startReplaceGroup(479057954)
        // Rebuilt when changed1 marks onDelete's slot as changed, or when the caller left that
        // slot open and comp.changedInstance(onDelete) holds.
        val deleteChanged = ((changed1 and 0x1c00) xor 0xc00) > 2048 && comp.changedInstance(onDelete) ||
            (changed1 and 0xc00) == 2048
        var confirm = comp.rememberedValue()
        if (deleteChanged || confirm == empty) {
            confirm = DetailCallback(20, onDelete, showDeleteDialog)
            comp.updateRememberedValue(confirm)
        }
        val onConfirm = confirm as () -> Unit
        comp.endReplaceGroup()
        // 12582912 is 6 shl 21, a 6 in onDismiss's slot, which passes as unchanged; onConfirm's
        // slot is left for ConfirmDialog to compare itself.
        ConfirmDialog(dialogTitle, dialogMessage, deleteLabel, cancelLabel, 0L, null, 0L, onDismiss, onConfirm, comp,
            12582912, 112)
    }
    comp.endReplaceGroup()
    comp.startReplaceGroup(479058059)
    // Undo confirmation: defaults 64 leaves both 0x10 and 0x20 clear, so the accent passed as
    // confirmColor and the null icon are used as given.
    if (showUndoDialog.value as Boolean) {
        val dialogTitle = mergedfacades.SharedUiCalls.formattedStringResource(R.string.reward_detail_undo_redemption_dialog_title, arrayOf<Any>(title), comp)
        val dialogMessage = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_undo_redemption_dialog_message)
        val confirmLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_confirm)
        val cancelLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_cancel)
        val accent = Theme.accent
        comp.startReplaceGroup(479058533)
        var dismiss = comp.rememberedValue()
        if (dismiss == empty) {
            dismiss = StateWriteCallback(showUndoDialog, 28)
            comp.updateRememberedValue(dismiss)
        }
        val onDismiss = dismiss as () -> Unit
        comp.endReplaceGroup()
        comp.startReplaceGroup(479058595)
        // Same test as for onDelete, one slot higher: slot 4 of changed1 (0xe000) belongs to
        // onUndoRecentRedemption.
        val undoChanged = ((0xe000 and changed1) xor 0x6000) > 16384 && comp.changedInstance(onUndoRecentRedemption) ||
            (changed1 and 0x6000) == 16384
        var confirm = comp.rememberedValue()
        if (undoChanged || confirm == empty) {
            confirm = DetailCallback(21, onUndoRecentRedemption, showUndoDialog)
            comp.updateRememberedValue(confirm)
        }
        val onConfirm = confirm as () -> Unit
        comp.endReplaceGroup()
        ConfirmDialog(dialogTitle, dialogMessage, confirmLabel, cancelLabel, accent, null, 0L, onDismiss, onConfirm,
            comp, 12804096, 64)
    }
    comp.endReplaceGroup()
    val fillSize = app.ui.compose.SizeCalls.fillMaxSize
    val screenModifier = app.ui.compose.BackgroundCalls.background(fillSize, Theme.background, androidx.compose.ui.graphics.RectangleShape)
    val topStart = Alignment.TopStart
    val screenPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(topStart, false)
    val screenHash = comp.compoundKeyHash
    val screenLocals = comp.currentCompositionLocalMap
    val screenMaterialized = comp.materialize(screenModifier)
    val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
    runtimebridge.RuntimeCalls.setNodeValue(screenPolicy, comp, setMeasurePolicy)
    val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
    runtimebridge.RuntimeCalls.setNodeValue(screenLocals, comp, setLocals)
    val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
    if (comp.inserting || comp.rememberedValue() != screenHash) {
        ComposerOutlines.setCompositeKeyHash(screenHash, comp, screenHash, setHash)
    }
    val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
    runtimebridge.RuntimeCalls.setNodeValue(screenMaterialized, comp, setModifier)
    // The scroll state is remembered here and shared by the scrolling column and the collapse
    // calculation.
    val scrollState = mergedfacades.ScrollCalls.rememberScrollState(comp)
    comp.startReplaceGroup(13540736)
    var heightState = comp.rememberedValue()
    if (heightState == empty) {
        // headerHeight starts at 0 and is written by the onSizeChanged listener on the header box
        // below.
        heightState = mutableStateOf(0)
        comp.updateRememberedValue(heightState)
    }
    val headerHeight = heightState as MutableState<Any?>
    var collapsedState = ComposerOutlines.endAndStartReplaceGroup(comp, false, 13540825)
    if (collapsedState == empty) {
        // derivedStateOf recomputes HeaderCollapsedState from scrollState and headerHeight, and
        // its value changes only when the result changes, so readers are not invalidated on every
        // scrolled pixel.
        collapsedState = derivedStateOf(HeaderCollapsedState(scrollState, headerHeight, 1))
        comp.updateRememberedValue(collapsedState)
    }
    val headerCollapsed = collapsedState as State<Any?>
    comp.endReplaceGroup()
    val isEnded = endDate != null
    // Order matters: navigation bar insets and the 72 top padding sit outside the scroll, so
    // scrolled content starts 72 down; the bottom padding sits inside it, 120 when the action bar
    // is shown and 24 when the reward has ended and the bar is left out.
    val scrollModifier = app.ui.compose.PaddingCalls.padding(
        mergedfacades.ScrollCalls.verticalScroll(
            app.ui.compose.PaddingCalls.padding(
                app.ui.compose.PaddingCalls.padding(fillSize, layoutbridge.SpacerInsetsCalls.asPaddingValues(layoutbridge.SystemBarInsets.current(comp).navigationBars, comp)),
                0.0f, 72f, 0.0f, 0.0f, 13),
            scrollState),
        0.0f, 0.0f, 0.0f, if (isEnded) 24f else 120f, 7)
    val vertical = Arrangement.Top
    val start = Alignment.Start
    val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(vertical, start, comp, 0)
    val columnHash = comp.compoundKeyHash
    val columnLocals = comp.currentCompositionLocalMap
    val columnModifier = comp.materialize(scrollModifier)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != columnHash) {
        ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
    val plain = Modifier
    val sectionPadding = app.ui.compose.PaddingCalls.padding(plain, 16f, 0.0f, 2)
    // The sections are spaced 24 apart in their own column inside the scroll.
    val sectionsPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(Arrangement.spacedBy(Dp(24f)), start, comp, 6)
    val sectionsHash = comp.compoundKeyHash
    val sectionsLocals = comp.currentCompositionLocalMap
    val sectionsModifier = comp.materialize(sectionPadding)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(sectionsPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(sectionsLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != sectionsHash) {
        ComposerOutlines.setCompositeKeyHash(sectionsHash, comp, sectionsHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(sectionsModifier, comp, setModifier)
    comp.startReplaceGroup(-32823390)
    var sizeListener = comp.rememberedValue()
    if (sizeListener == empty) {
        // The size listener only writes headerHeight, so it is built once with no key.
        sizeListener = HeaderHeightListener(headerHeight, 16)
        comp.updateRememberedValue(sizeListener)
    }
    val onHeaderSized = sizeListener as (Any?) -> Any?
    comp.endReplaceGroup()
    val headerModifier = app.ui.compose.OnSizeChangedCalls.onSizeChanged(plain, onHeaderSized)
    val headerPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(topStart, false)
    val headerHash = comp.compoundKeyHash
    val headerLocals = comp.currentCompositionLocalMap
    val headerMaterialized = comp.materialize(headerModifier)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(headerPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(headerLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != headerHash) {
        ComposerOutlines.setCompositeKeyHash(headerHash, comp, headerHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(headerMaterialized, comp, setModifier)
    // The header box reports its measured size to headerHeight; the statistics and progress
    // sections follow in the spaced column.
    RewardHeader(icon, title, isEnded, cost, comp, 0)
    comp.endNode()
    // createdAt serves as the start date for both progress sections, and endDate bounds them.
    StatisticsSection(createdAt, redemptionDays, totalRedemptions, dailyAverage, comp, 8)
    WeeklyProgressSection(weeklyProgress, createdAt, endDate, comp, 584)
    MonthlyProgressSection(currentMonth, monthlyProgress, createdAt, endDate, comp, 4680)
    comp.endNode()
    comp.endNode()
    // Reading headerCollapsed.value ties this scope to the derived state, which only changes when
    // the collapsed result flips.
    val collapsed = headerCollapsed.value as Boolean
    comp.startReplaceGroup(13543004)
    // An ended reward gets no delete action: null makes DetailTopBar leave out its delete button.
    val onDeleteClick: (() -> Unit)?
    if (isEnded) {
        onDeleteClick = null
    } else {
        comp.startReplaceGroup(13543030)
        var showDelete = comp.rememberedValue()
        if (showDelete == empty) {
            showDelete = StateWriteCallback(showDeleteDialog, 29)
            comp.updateRememberedValue(showDelete)
        }
        onDeleteClick = showDelete as () -> Unit
        comp.endReplaceGroup()
    }
    comp.endReplaceGroup()
    val topCenter = Alignment.TopCenter
    val boxScope = androidx.compose.foundation.layout.BoxScopeCalls.scope
    val barModifier = app.ui.compose.PaddingCalls.padding(boxScope.align(plain, topCenter),
        layoutbridge.SpacerInsetsCalls.asPaddingValues(layoutbridge.SystemBarInsets.current(comp).navigationBars, comp))
    // changed1 holds the slots of currentMonth, onBack, onEdit, onDelete and
    // onUndoRecentRedemption from slot 0 on. Shifting by 3 moves onBack into slot 0 for
    // DetailTopBar (and 0xe) and onEdit into slot 1 for RewardActionBar (and 0x70).
    val shifted = changed1 shr 3
    // Emitted after the scroll column inside the Box, so it is drawn over the content at the top
    // center.
    DetailTopBar(onBack, collapsed, icon, title, onDeleteClick, barModifier, comp, shifted and 0xe)
    comp.startReplaceGroup(479061398)
    // The action bar exists only while the reward has not ended, matching the 120 bottom padding
    // chosen above.
    if (!isEnded) {
        comp.startReplaceGroup(13543337)
        // Rebuilt when totalRedemptions or the resolved nothingToUndo text changes.
        val undoChanged = comp.changed(totalRedemptions) or comp.changed(nothingToUndo)
        var undo = comp.rememberedValue()
        if (undoChanged || undo == empty) {
            undo = UndoRedemptionAction(totalRedemptions, nothingToUndo, showUndoDialog)
            comp.updateRememberedValue(undo)
        }
        val onUndoClick = undo as () -> Unit
        comp.endReplaceGroup()
        RewardActionBar(onUndoClick, onEdit, boxScope.align(plain, Alignment.BottomCenter), comp, shifted and 0x70)
    }
    comp.endReplaceGroup()
    comp.endNode()
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = RewardDetailContentRestart(title, icon, cost, createdAt, endDate, redemptionDays, totalRedemptions,
            dailyAverage, weeklyProgress, monthlyProgress, currentMonth, onBack, onEdit, onDelete,
            onUndoRecentRedemption, changed, changed1)
    }
}

/**
 * Draws icon text centered in a square of the given size with corners of size / 4 and a 10% accent
 * background; a null icon shows R.string.reward_default_icon. A size of 128 gets 32 corners, a
 * size of 32 gets 8.
 */
fun RewardIcon(icon: String?, size: Float, fontSize: Long, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1498958848)
    var dirty = if ((changed and 0xe) == 0) (if (comp.changed(icon)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.changed(size)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.changed(fontSize)) 256 else 128)
    }
    // 0x2db against 146 means icon, size and fontSize all read unchanged and bit 0 is clear.
    if ((dirty and 0x2db) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val boxModifier = app.ui.compose.BackgroundCalls.background(
            mergedfacades.SharedUiCalls.clip(app.ui.compose.SizeCalls.size(Modifier, size), RoundedCornerShape((size / 4).dp)),
            PackedColors.withAlpha(Theme.accent, 0.1f), androidx.compose.ui.graphics.RectangleShape)
        val boxPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(Alignment.Center, false)
        val boxHash = comp.compoundKeyHash
        val boxLocals = comp.currentCompositionLocalMap
        val boxMaterialized = comp.materialize(boxModifier)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(boxPolicy, comp, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(boxLocals, comp, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        if (comp.inserting || comp.rememberedValue() != boxHash) {
            ComposerOutlines.setCompositeKeyHash(boxHash, comp, boxHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(boxMaterialized, comp, uinodebridge.ComposeUiNodeCalls.SetModifier)
        comp.startReplaceGroup(1450092106)
        // The fallback string is read inside a replace group, so switching between a null and a
        // non-null icon keeps the group structure stable.
        val shown = if (icon == null) mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_default_icon) else icon
        comp.endReplaceGroup()
        // (dirty shl 3) and 0x1c00 moves fontSize's slot 2 into slot 3, the font size position of
        // the text call.
        material3bridge.TextCalls.text(shown, null, 0L, fontSize, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, comp,
            (dirty shl 3) and 0x1c00, 0, 130550)
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = RewardIconRestart(icon, size, fontSize, changed)
    }
}

/**
 * Draws the reward header: a 128 icon, the title with an ended badge when isEnded is true, and a
 * cost badge centered in a full-width row.
 */
fun RewardHeader(icon: String?, title: String, isEnded: Boolean, cost: Int, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1177166204)
    var dirty = if ((changed and 0xe) == 0) (if (comp.changed(icon)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.changed(title)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.changed(isEnded)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.changed(cost)) 2048 else 1024)
    }
    // 0x16db with target 1170 (2 + 16 + 128 + 1024) requires all four slots unchanged and bit 0
    // clear.
    if ((dirty and 0x16db) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val fillWidth = app.ui.compose.SizeCalls.fillMaxWidth
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, comp, 48)
        val columnHash = comp.compoundKeyHash
        val columnLocals = comp.currentCompositionLocalMap
        val columnModifier = comp.materialize(fillWidth)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
        runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
        val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
        runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        if (comp.inserting || comp.rememberedValue() != columnHash) {
            ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
        }
        val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
        runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
        // icon's slot passes through; 0x1b0 puts 3 in slots 1 and 2 for the constant size and font
        // size.
        RewardIcon(icon, 128f, mergedfacades.TextUnitLazyListCalls.sp(64), comp, (dirty and 0xe) or 0x1b0)
        val gap = 16f
        val plain = Modifier
        layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(plain, gap), comp)
        val centerVertically = Alignment.CenterVertically
        val titleRowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(4f)), centerVertically, comp, 54)
        val titleRowHash = comp.compoundKeyHash
        val titleRowLocals = comp.currentCompositionLocalMap
        val titleRowModifier = comp.materialize(plain)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(titleRowPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(titleRowLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != titleRowHash) {
            ComposerOutlines.setCompositeKeyHash(titleRowHash, comp, titleRowHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(titleRowModifier, comp, setModifier)
        val headingFont = Theme.headingFont
        val headlineSize = Theme.headlineSize
        val headlineWeight = Theme.headlineWeight
        // (dirty shr 3) and 0xe brings title's slot 1 down to slot 0 of the text call.
        material3bridge.TextCalls.text(title, null, Theme.textPrimary, headlineSize, headlineWeight, headingFont, 0L, null, 0L, 0, false,
            0, 0, null, comp, ((dirty shr 3) and 0xe) or 0x1b0d80, 0, 130962)
        // The badge sits in its own replace group, so it can come and go with isEnded without
        // shifting the slots after it.
        comp.startReplaceGroup(27747188)
        if (isEnded) {
            DetailComposables.EndedBadge(null, comp, 0)
        }
        comp.endReplaceGroup()
        comp.endNode()
        layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(plain, gap), comp)
        val costRowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(8f)), centerVertically, comp, 54)
        val costRowHash = comp.compoundKeyHash
        val costRowLocals = comp.currentCompositionLocalMap
        val costRowModifier = comp.materialize(fillWidth)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(costRowPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(costRowLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != costRowHash) {
            ComposerOutlines.setCompositeKeyHash(costRowHash, comp, costRowHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(costRowModifier, comp, setModifier)
        // Equal-weight spacers on both sides center the badge in the full-width row.
        layoutbridge.SpacerInsetsCalls.spacer(layoutbridge.RowScopeCalls.weight(1.0f), comp)
        // cost is formatted into the energy string resource before it reaches the badge.
        CostBadge(mergedfacades.SharedUiCalls.formattedStringResource(R.string.reward_detail_cost_energy_format, arrayOf<Any>(cost), comp), comp, 0)
        layoutbridge.SpacerInsetsCalls.spacer(layoutbridge.RowScopeCalls.weight(1.0f), comp)
        comp.endNode()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = RewardHeaderRestart(icon, title, isEnded, cost, changed)
    }
}

/**
 * Draws a white rounded card with an uppercased small label above a value; valueColor falls back
 * to Theme.textPrimary when defaults bit 4 marks it as left out.
 */
fun StatCard(
    label: String,
    value: String,
    valueColor: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(1511062158)
    // label and value are always compared, filling slots 0 and 1.
    var dirty = (if (comp.changed(label)) 4 else 2) or changed or (if (comp.changed(value)) 32 else 16)
    // When valueColor is left out its slot gets 0x180 (6 shl 6), which reads as unchanged, and the
    // body uses Theme.textPrimary instead.
    val defaultColor = defaults and 4
    if (defaultColor != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.changed(valueColor)) 256 else 128)
    }
    val flags = dirty or (if (comp.changed(modifier)) 2048 else 1024)
    var color = valueColor
    // 0x16db against 1170 requires label, value, color and modifier to read unchanged.
    if ((flags and 0x16db) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        if (defaultColor != 0) {
            color = Theme.textPrimary
        }
        val cardModifier = app.ui.compose.PaddingCalls.padding(
            app.ui.compose.BackgroundCalls.background(mergedfacades.SharedUiCalls.clip(modifier, RoundedCornerShape(12f.dp)), PackedColors.white, androidx.compose.ui.graphics.RectangleShape), 16f)
        val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
        val columnHash = comp.compoundKeyHash
        val columnLocals = comp.currentCompositionLocalMap
        val columnModifier = comp.materialize(cardModifier)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        if (comp.inserting || comp.rememberedValue() != columnHash) {
            ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, uinodebridge.ComposeUiNodeCalls.SetModifier)
        // uppercase() uses the root locale, so the label does not depend on the device language.
        val upperLabel = label.uppercase()
        val labelSize = mergedfacades.TextUnitLazyListCalls.sp(10)
        val medium = FontWeight.Medium
        material3bridge.TextCalls.text(upperLabel, null, Theme.textSecondary, labelSize, medium, null, mergedfacades.TextUnitLazyListCalls.sp(1), null, 0L, 0, false, 0, 0,
            null, comp, 12782976, 0, 130898)
        layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(Modifier, 4f), comp)
        // flags shr 3 brings value's slot 1 down to slot 0, and flags and 0x380 keeps color in
        // slot 2, the color position of the text call.
        material3bridge.TextCalls.text(value, null, color, mergedfacades.TextUnitLazyListCalls.sp(14), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, comp,
            (0xe and (flags shr 3)) or 0x30c00 or (flags and 0x380), 0, 131026)
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = StatCardRestart(label, value, color, modifier, changed, defaults, 1)
    }
}

/**
 * Draws the statistics heading and four cards in two rows of two equal-width cards: created date,
 * redemption days, total redemptions and daily average.
 */
fun StatisticsSection(
    createdAt: LocalDate?,
    redemptionDays: Int,
    totalRedemptions: Int,
    dailyAverage: Float,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    // No dirty mask is built here, so the body runs whenever this scope is composed.
    comp.startRestartGroup(222824141)
    val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
    val columnHash = comp.compoundKeyHash
    val columnLocals = comp.currentCompositionLocalMap
    val plain = Modifier
    val columnModifier = comp.materialize(plain)
    val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
    runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
    val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
    runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
    val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
    if (comp.inserting || comp.rememberedValue() != columnHash) {
        ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
    }
    val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
    runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
    val heading = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_statistics_summary)
    val headingFont = Theme.headingFont
    val headingSize = Theme.sectionTitleSize
    val headingWeight = Theme.sectionTitleWeight
    val headingColor = Theme.textPrimary
    val gap = 12f
    material3bridge.TextCalls.text(heading, app.ui.compose.PaddingCalls.padding(plain, 4f, 0.0f, 0.0f, gap, 6), headingColor,
        headingSize, headingWeight, headingFont, 0L, null, 0L, 0, false, 0, 0, null, comp, 1772976, 0, 130960)
    val fillWidth = app.ui.compose.SizeCalls.fillMaxWidth
    val spacing = Arrangement.spacedBy(Dp(gap))
    val top = Alignment.Top
    val firstRowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(spacing, top, comp, 6)
    val firstRowHash = comp.compoundKeyHash
    val firstRowLocals = comp.currentCompositionLocalMap
    val firstRowModifier = comp.materialize(fillWidth)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(firstRowPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(firstRowLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != firstRowHash) {
        ComposerOutlines.setCompositeKeyHash(firstRowHash, comp, firstRowHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(firstRowModifier, comp, setModifier)
    val createdLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_created_at_label)
    // A null createdAt shows a dash; otherwise the date is formatted with the pattern yyyy-MM-dd.
    val created = createdAt?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: "-"
    // changed 0 with defaults 4 lets the card resolve its value color to Theme.textPrimary.
    StatCard(createdLabel, created, 0L, layoutbridge.RowScopeCalls.weight(1.0f), comp, 0, 4)
    StatCard(mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_redemption_days_label),
        mergedfacades.SharedUiCalls.formattedStringResource(R.string.habit_detail_days_format, arrayOf<Any>(redemptionDays), comp), 0L, layoutbridge.RowScopeCalls.weight(1.0f), comp,
        0, 4)
    comp.endNode()
    layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(plain, gap), comp)
    val secondRowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(gap)), top, comp, 6)
    val secondRowHash = comp.compoundKeyHash
    val secondRowLocals = comp.currentCompositionLocalMap
    val secondRowModifier = comp.materialize(fillWidth)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(secondRowPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(secondRowLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != secondRowHash) {
        ComposerOutlines.setCompositeKeyHash(secondRowHash, comp, secondRowHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(secondRowModifier, comp, setModifier)
    StatCard(mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_total_redemptions_label),
        mergedfacades.SharedUiCalls.formattedStringResource(R.string.habit_detail_times_format, arrayOf<Any>(totalRedemptions), comp), 0L, layoutbridge.RowScopeCalls.weight(1.0f),
        comp, 0, 4)
    // The average card passes Theme.accent with defaults 0; changed 384 is 6 shl 6, which marks
    // that color slot as unchanged.
    StatCard(mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_daily_average_label),
        mergedfacades.SharedUiCalls.formattedStringResource(R.string.reward_detail_avg_times_format, arrayOf<Any>(dailyAverage), comp), Theme.accent,
        layoutbridge.RowScopeCalls.weight(1.0f), comp, 384, 0)
    comp.endNode()
    comp.endNode()
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = StatisticsSectionRestart(createdAt, redemptionDays, totalRedemptions, dailyAverage, changed)
    }
}

/**
 * Draws the top bar row: a back button, then either the small icon and title when collapsed or a
 * flexible spacer when expanded, and a delete button only when onDelete is non-null.
 */
fun DetailTopBar(
    onBack: () -> Unit,
    isCollapsed: Boolean,
    icon: String?,
    title: String,
    onDelete: (() -> Unit)?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1652828306)
    var dirty = if ((changed and 0xe) == 0) (if (comp.changedInstance(onBack)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.changed(isCollapsed)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.changed(icon)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.changed(title)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onDelete)) 16384 else 8192)
    }
    // Six slots; 0x5b6db against 74898 (2 + 16 + 128 + 1024 + 8192 + 65536) requires each to read
    // unchanged.
    val flags = if ((0x70000 and changed) == 0) dirty or (if (comp.changed(modifier)) 131072 else 65536) else dirty
    if ((flags and 0x5b6db) == 74898 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val barModifier = app.ui.compose.BackgroundCalls.background(modifier.then(app.ui.compose.SizeCalls.fillMaxWidth),
            Theme.background, androidx.compose.ui.graphics.RectangleShape)
        val padding = 16f
        val padded = app.ui.compose.PaddingCalls.padding(barModifier, padding, padding)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.Start, centerVertically, comp, 48)
        val rowHash = comp.compoundKeyHash
        val rowLocals = comp.currentCompositionLocalMap
        val rowModifier = comp.materialize(padded)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
        runtimebridge.RuntimeCalls.setNodeValue(rowPolicy, comp, setMeasurePolicy)
        val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
        runtimebridge.RuntimeCalls.setNodeValue(rowLocals, comp, setLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        if (comp.inserting || comp.rememberedValue() != rowHash) {
            ComposerOutlines.setCompositeKeyHash(rowHash, comp, rowHash, setHash)
        }
        val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
        runtimebridge.RuntimeCalls.setNodeValue(rowModifier, comp, setModifier)
        val buttonSize = 40f
        val plain = Modifier
        val backSize = app.ui.compose.SizeCalls.size(plain, buttonSize)
        comp.startReplaceGroup(508634815)
        // Each button keeps its own interaction source, created once and reused on every pass.
        var backInteraction = comp.rememberedValue()
        val empty = Composer.Empty
        if (backInteraction == empty) {
            backInteraction = MutableInteractionSource()
            comp.updateRememberedValue(backInteraction)
        }
        val backSource = backInteraction as MutableInteractionSource
        comp.endReplaceGroup()
        comp.startReplaceGroup(508634912)
        // Slot 0 equal to 4 means onBack changed, so ClickAction is rebuilt around it.
        val backChanged = (flags and 0xe) == 4
        var back = comp.rememberedValue()
        if (backChanged || back == empty) {
            back = ClickAction(onBack, 10)
            comp.updateRememberedValue(back)
        }
        val onBackClick = back as () -> Unit
        comp.endReplaceGroup()
        val backButton = app.ui.compose.ClickableCalls.clickable(backSize, backSource, null, false, null, onBackClick, 28)
        val center = Alignment.Center
        val backPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
        val backHash = comp.compoundKeyHash
        val backLocals = comp.currentCompositionLocalMap
        val backMaterialized = comp.materialize(backButton)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(backPolicy, comp, setMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(backLocals, comp, setLocals)
        if (comp.inserting || comp.rememberedValue() != backHash) {
            ComposerOutlines.setCompositeKeyHash(backHash, comp, backHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(backMaterialized, comp, setModifier)
        val backIcon = mergedfacades.SharedUiCalls.arrowBackIcon()
        val backLabel = mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_back)
        val tint = Theme.iconTint
        val iconSize = 24f
        material3bridge.IconCalls.icon(backIcon, backLabel, app.ui.compose.SizeCalls.size(plain, iconSize), tint, comp, 3456, 0)
        comp.endNode()
        // Collapsed shows a 32 RewardIcon at 18sp and the title weighted to take the free space;
        // expanded shows only a weighted spacer, which pushes the delete button to the end.
        // Separate replace groups keep the two layouts' slots apart.
        if (isCollapsed) {
            comp.startReplaceGroup(508635303)
            layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.width(12f), comp)
            // flags shr 6 moves icon's slot 2 into slot 0 of RewardIcon; 0x1b0 marks size and font
            // size as unchanged.
            RewardIcon(icon, 32f, mergedfacades.TextUnitLazyListCalls.sp(18), comp, ((flags shr 6) and 0xe) or 0x1b0)
            layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.width(8f), comp)
            val titleSize = mergedfacades.TextUnitLazyListCalls.sp(16)
            val semiBold = FontWeight.SemiBold
            val titleColor = Theme.textPrimary
            // flags shr 9 moves title's slot 3 into slot 0 of the text call.
            material3bridge.TextCalls.text(title, layoutbridge.RowScopeCalls.weight(1.0f), titleColor, titleSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null,
                comp, ((flags shr 9) and 0xe) or 0x30d80, 3120, 120784)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(508635806)
            layoutbridge.SpacerInsetsCalls.spacer(layoutbridge.RowScopeCalls.weight(1.0f), comp)
            comp.endReplaceGroup()
        }
        comp.startReplaceGroup(1453693381)
        // No delete button at all when onDelete is null, which RewardDetailContent passes for an
        // ended reward.
        if (onDelete != null) {
            val deleteSize = app.ui.compose.SizeCalls.size(plain, buttonSize)
            comp.startReplaceGroup(508636064)
            var deleteInteraction = comp.rememberedValue()
            if (deleteInteraction == empty) {
                deleteInteraction = MutableInteractionSource()
                comp.updateRememberedValue(deleteInteraction)
            }
            val deleteSource = deleteInteraction as MutableInteractionSource
            comp.endReplaceGroup()
            comp.startReplaceGroup(508636169)
            // 0xe000 is onDelete's slot 4; 16384 means a new instance.
            val deleteChanged = (flags and 0xe000) == 16384
            var delete = comp.rememberedValue()
            if (deleteChanged || delete == empty) {
                delete = ClickAction(onDelete, 11)
                comp.updateRememberedValue(delete)
            }
            val onDeleteClick = delete as () -> Unit
            comp.endReplaceGroup()
            val deleteButton = app.ui.compose.ClickableCalls.clickable(deleteSize, deleteSource, null, false, null,
                onDeleteClick, 28)
            val deletePolicy = layoutbridge.BoxCalls.boxMeasurePolicy(center, false)
            val deleteHash = comp.compoundKeyHash
            val deleteLocals = comp.currentCompositionLocalMap
            val deleteMaterialized = comp.materialize(deleteButton)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(constructor) else comp.useNode()
            runtimebridge.RuntimeCalls.setNodeValue(deletePolicy, comp, setMeasurePolicy)
            runtimebridge.RuntimeCalls.setNodeValue(deleteLocals, comp, setLocals)
            if (comp.inserting || comp.rememberedValue() != deleteHash) {
                ComposerOutlines.setCompositeKeyHash(deleteHash, comp, deleteHash, setHash)
            }
            runtimebridge.RuntimeCalls.setNodeValue(deleteMaterialized, comp, setModifier)
            material3bridge.IconCalls.icon(mergedfacades.SharedUiCalls.deleteIcon(), mergedfacades.SharedUiCalls.stringResource(comp, R.string.common_delete),
                app.ui.compose.SizeCalls.size(plain, iconSize), tint, comp, 3456, 0)
            comp.endNode()
        }
        comp.endReplaceGroup()
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = DetailTopBarRestart(onBack, isCollapsed, icon, title, onDelete, modifier, changed)
    }
}

/**
 * Draws text in a pill-shaped badge with a 10% accent fill, a 1-wide 20% accent border and
 * accent-colored 12sp text.
 */
fun CostBadge(text: String, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1060575267)
    val dirty = changed or (if (comp.changed(text)) 4 else 2)
    if ((dirty and 0xb) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        // Radius 999 far exceeds any badge height, so the corners are limited to half the height
        // and the ends come out round.
        val radius = 999f
        val pill = RoundedCornerShape(radius.dp)
        val clipped = mergedfacades.SharedUiCalls.clip(Modifier, pill)
        val accent = Theme.accent
        val badgeModifier = app.ui.compose.PaddingCalls.padding(
            mergedfacades.BorderDialogCalls.border(app.ui.compose.BackgroundCalls.background(clipped, PackedColors.withAlpha(accent, 0.1f), androidx.compose.ui.graphics.RectangleShape), 1f,
                PackedColors.withAlpha(accent, 0.2f), RoundedCornerShape(radius.dp)),
            12f, 6f)
        val boxPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = comp.compoundKeyHash
        val boxLocals = comp.currentCompositionLocalMap
        val boxMaterialized = comp.materialize(badgeModifier)
        val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(constructor) else comp.useNode()
        runtimebridge.RuntimeCalls.setNodeValue(boxPolicy, comp, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
        runtimebridge.RuntimeCalls.setNodeValue(boxLocals, comp, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
        val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
        if (comp.inserting || comp.rememberedValue() != boxHash) {
            ComposerOutlines.setCompositeKeyHash(boxHash, comp, boxHash, setHash)
        }
        runtimebridge.RuntimeCalls.setNodeValue(boxMaterialized, comp, uinodebridge.ComposeUiNodeCalls.SetModifier)
        // (dirty and 0xe) forwards text's slot; 0x30d80 marks the constant style arguments as
        // unchanged.
        material3bridge.TextCalls.text(text, null, accent, mergedfacades.TextUnitLazyListCalls.sp(12), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, comp,
            (dirty and 0xe) or 0x30d80, 0, 131026)
        comp.endNode()
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = TextRestart(text, changed, 3)
    }
}

/**
 * Puts first's raw bits in the high 32 bits and second's in the low 32 bits; the mask stops a
 * negative second from filling the high half. packFloats(1f, 2f) is 0x3F800000_40000000.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Packs start into the high 32 bits and end into the low 32 bits, so textRange(2, 5) is 2 shl 32
 * plus 5 = 8589934597; coerceRangeIn reads this same layout. Negative values are rejected.
 */
fun textRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Draws the weekly section: a heading and a white rounded card with one row of seven days, Monday
 * through Sunday of the current week.
 */
fun WeeklyProgressSection(
    weeklyProgress: Map<LocalDate, Int>,
    startDate: LocalDate?,
    endDate: LocalDate?,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(688084192)
    val today = LocalDate.now()
    // previousOrSame gives today when it is a Monday, else the latest Monday before it; on a
    // Wednesday that is two days back.
    val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    val vertical = Arrangement.Top
    val start = Alignment.Start
    val columnPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(vertical, start, comp, 0)
    val columnHash = comp.compoundKeyHash
    val columnLocals = comp.currentCompositionLocalMap
    val plain = Modifier
    val columnModifier = comp.materialize(plain)
    val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
    runtimebridge.RuntimeCalls.setNodeValue(columnPolicy, comp, setMeasurePolicy)
    val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
    runtimebridge.RuntimeCalls.setNodeValue(columnLocals, comp, setLocals)
    val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
    if (comp.inserting || comp.rememberedValue() != columnHash) {
        ComposerOutlines.setCompositeKeyHash(columnHash, comp, columnHash, setHash)
    }
    val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
    runtimebridge.RuntimeCalls.setNodeValue(columnModifier, comp, setModifier)
    val heading = mergedfacades.SharedUiCalls.stringResource(comp, R.string.reward_detail_weekly_redemption)
    val headingFont = Theme.headingFont
    val headingSize = Theme.sectionTitleSize
    val headingWeight = Theme.sectionTitleWeight
    val headingColor = Theme.textPrimary
    val corner = 12f
    material3bridge.TextCalls.text(heading, app.ui.compose.PaddingCalls.padding(plain, 4f, 0.0f, 0.0f, corner, 6), headingColor,
        headingSize, headingWeight, headingFont, 0L, null, 0L, 0, false, 0, 0, null, comp, 1772976, 0, 130960)
    val cardModifier = app.ui.compose.PaddingCalls.padding(
        app.ui.compose.BackgroundCalls.background(
            mergedfacades.SharedUiCalls.clip(mergedfacades.MixedLibraryCalls.shadow(app.ui.compose.SizeCalls.fillMaxWidth, 1f, RoundedCornerShape(corner.dp), 0L, 0L, 28),
                RoundedCornerShape(corner.dp)),
            PackedColors.white, androidx.compose.ui.graphics.RectangleShape),
        ProgressCalendar.contentPadding)
    val cardPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(vertical, start, comp, 0)
    val cardHash = comp.compoundKeyHash
    val cardLocals = comp.currentCompositionLocalMap
    val cardMaterialized = comp.materialize(cardModifier)
    comp.startReusableNode()
    if (comp.inserting) comp.createNode(constructor) else comp.useNode()
    runtimebridge.RuntimeCalls.setNodeValue(cardPolicy, comp, setMeasurePolicy)
    runtimebridge.RuntimeCalls.setNodeValue(cardLocals, comp, setLocals)
    if (comp.inserting || comp.rememberedValue() != cardHash) {
        ComposerOutlines.setCompositeKeyHash(cardHash, comp, cardHash, setHash)
    }
    runtimebridge.RuntimeCalls.setNodeValue(cardMaterialized, comp, setModifier)
    val days = ArrayList<DayProgress>(7)
    // Always seven entries, including days after today; a day missing from weeklyProgress counts
    // 0.
    for (offset in 0 until 7) {
        val day = monday.plusDays(offset.toLong())
        val count = weeklyProgress[day]
        val value = count ?: 0
        days.add(DayProgress(day, value, mergedfacades.AlphaDayStatusCalls.resolveDayStatus(day, today, startDate, endDate, value)))
    }
    val accent = Theme.accent
    // WeekRow draws the seven days with the accent color and WeekCell.content for each cell.
    ProgressCalendar.WeekRow(days, PackedColors.toColor(accent), WeekCell.content, comp, 392, 2)
    comp.endNode()
    comp.endNode()
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = DetailSectionRestart(weeklyProgress, startDate, endDate, changed, 5)
    }
}

/**
 * Shows a consent gate with two agreement checkboxes and agree and decline buttons, and switches
 * to a user agreement or privacy screen when a link moves the remembered step.
 */
fun AgreementGateScreen(
    onOpenUserAgreement: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
    onAgree: () -> Unit,
    onDecline: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val comp = composer as Composer
    comp.startRestartGroup(1728507820)
    var dirty = if ((changed and 0xe) == 0) (if (comp.changedInstance(onOpenUserAgreement)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.changedInstance(onOpenPrivacyPolicy)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.changedInstance(onAgree)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onDecline)) 2048 else 1024)
    }
    // 0x16db against 1170 requires all four callbacks to read unchanged and bit 0 clear.
    if ((dirty and 0x16db) == 1170 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        comp.startReplaceGroup(615111421)
        // step starts at AgreementStep.Gate; the two checked flags start false and are remembered
        // outside the branches, so they survive moving to a document screen and back.
        var stepState = comp.rememberedValue()
        val empty = Composer.Empty
        if (stepState == empty) {
            stepState = mutableStateOf(AgreementStep.Gate)
            comp.updateRememberedValue(stepState)
        }
        val step = stepState as MutableState<Any?>
        var userState = ComposerOutlines.endAndStartReplaceGroup(comp, false, 615111495)
        if (userState == empty) {
            userState = mutableStateOf(false)
            comp.updateRememberedValue(userState)
        }
        val userAgreementChecked = userState as MutableState<Any?>
        var privacyState = ComposerOutlines.endAndStartReplaceGroup(comp, false, 615111556)
        if (privacyState == empty) {
            privacyState = mutableStateOf(false)
            comp.updateRememberedValue(privacyState)
        }
        val privacyChecked = privacyState as MutableState<Any?>
        comp.endReplaceGroup()
        // Branches on the step's ordinal: 0 draws the consent card, 1 the user agreement screen
        // and 2 the privacy screen; any other ordinal emits only an empty group.
        when ((step.value as AgreementStep).ordinal) {
            0 -> {
                comp.startReplaceGroup(615111639)
                val screenModifier = app.ui.compose.PaddingCalls.padding(
                    app.ui.compose.BackgroundCalls.background(app.ui.compose.SizeCalls.fillMaxSize, Theme.gateBackground,
                        androidx.compose.ui.graphics.RectangleShape),
                    20f, 24f)
                val screenPolicy = layoutbridge.BoxCalls.boxMeasurePolicy(Alignment.Center, false)
                val screenHash = comp.compoundKeyHash
                val screenLocals = comp.currentCompositionLocalMap
                val screenMaterialized = comp.materialize(screenModifier)
                val constructor = uinodebridge.ComposeUiNodeCalls.Constructor
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(constructor) else comp.useNode()
                val setMeasurePolicy = uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy
                runtimebridge.RuntimeCalls.setNodeValue(screenPolicy, comp, setMeasurePolicy)
                val setLocals = uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals
                runtimebridge.RuntimeCalls.setNodeValue(screenLocals, comp, setLocals)
                val setHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != screenHash) {
                    ComposerOutlines.setCompositeKeyHash(screenHash, comp, screenHash, setHash)
                }
                val setModifier = uinodebridge.ComposeUiNodeCalls.SetModifier
                runtimebridge.RuntimeCalls.setNodeValue(screenMaterialized, comp, setModifier)
                val fillWidth = app.ui.compose.SizeCalls.fillMaxWidth
                val surface = Theme.surface
                val cardPadding = 16f
                val card = app.ui.compose.BackgroundCalls.background(fillWidth, surface, RoundedCornerShape(cardPadding.dp))
                val verticalPadding = 18f
                val cardModifier = app.ui.compose.PaddingCalls.padding(card, cardPadding, verticalPadding)
                val cardPolicy = layoutbridge.ColumnCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
                val cardHash = comp.compoundKeyHash
                val cardLocals = comp.currentCompositionLocalMap
                val cardMaterialized = comp.materialize(cardModifier)
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(constructor) else comp.useNode()
                runtimebridge.RuntimeCalls.setNodeValue(cardPolicy, comp, setMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(cardLocals, comp, setLocals)
                if (comp.inserting || comp.rememberedValue() != cardHash) {
                    ComposerOutlines.setCompositeKeyHash(cardHash, comp, cardHash, setHash)
                }
                runtimebridge.RuntimeCalls.setNodeValue(cardMaterialized, comp, setModifier)
                val titleSize = mergedfacades.TextUnitLazyListCalls.sp(22)
                val semiBold = FontWeight.SemiBold
                // The title spans the card's width and is centered.
                material3bridge.TextCalls.text("\u4f7f\u7528\u524d\u8bf7\u5148\u540c\u610f\u534f\u8bae", fillWidth, Theme.titleText,
                    titleSize, semiBold, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, comp, 199734, 0, 130512)
                val smallGap = 10f
                val plain = Modifier
                layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(plain, smallGap), comp)
                val bodySize = mergedfacades.TextUnitLazyListCalls.sp(14)
                val lineHeight = mergedfacades.TextUnitLazyListCalls.sp(22)
                val bodyColor = Theme.bodyText
                material3bridge.TextCalls.text("\u4e3a\u6ee1\u8db3\u56fd\u5185\u5e94\u7528\u5e02\u573a\u5ba1\u6838\u8981\u6c42\uff0c\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u3002",
                    null, bodyColor, bodySize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, comp, 3078, 6,
                    130034)
                layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(plain, cardPadding), comp)
                val userChecked = userAgreementChecked.value as Boolean
                comp.startReplaceGroup(1090212959)
                var toggleUser = comp.rememberedValue()
                // The toggle only captures the remembered state, so it is built once with no key.
                if (toggleUser == empty) {
                    toggleUser = StateWriteCallback(userAgreementChecked, 2)
                    comp.updateRememberedValue(toggleUser)
                }
                val onToggleUser = toggleUser as () -> Unit
                comp.endReplaceGroup()
                comp.startReplaceGroup(1090213034)
                // Slot 0 equal to 4 means onOpenUserAgreement changed; AgreementLinkAction also
                // receives step and the number 0.
                val userLinkChanged = (dirty and 0xe) == 4
                var openUser = comp.rememberedValue()
                if (userLinkChanged || openUser == empty) {
                    openUser = AgreementLinkAction(onOpenUserAgreement, step, 0)
                    comp.updateRememberedValue(openUser)
                }
                val onUserLink = openUser as () -> Unit
                comp.endReplaceGroup()
                // 3504 tells AgreementCheckRow that linkText, onToggle and onOpenLink read as
                // unchanged; linkText is a constant and both callbacks are remembered here.
                AgreementCheckRow(userChecked, "\u300a\u7528\u6237\u534f\u8bae\u300b", onToggleUser, onUserLink, comp,
                    3504)
                val privacyAccepted = privacyChecked.value as Boolean
                comp.startReplaceGroup(1090213402)
                var togglePrivacy = comp.rememberedValue()
                if (togglePrivacy == empty) {
                    togglePrivacy = StateWriteCallback(privacyChecked, 3)
                    comp.updateRememberedValue(togglePrivacy)
                }
                val onTogglePrivacy = togglePrivacy as () -> Unit
                comp.endReplaceGroup()
                comp.startReplaceGroup(1090213473)
                // Slot 1 equal to 32 means onOpenPrivacyPolicy changed, so the privacy link action
                // is rebuilt with it.
                val privacyLinkChanged = (dirty and 0x70) == 32
                var openPrivacy = comp.rememberedValue()
                if (privacyLinkChanged || openPrivacy == empty) {
                    openPrivacy = AgreementLinkAction(onOpenPrivacyPolicy, step, 1)
                    comp.updateRememberedValue(openPrivacy)
                }
                val onPrivacyLink = openPrivacy as () -> Unit
                comp.endReplaceGroup()
                AgreementCheckRow(privacyAccepted, "\u300a\u9690\u79c1\u653f\u7b56\u300b", onTogglePrivacy,
                    onPrivacyLink, comp, 3504)
                layoutbridge.SpacerInsetsCalls.spacer(app.ui.compose.SizeCalls.height(plain, verticalPadding), comp)
                val buttonsPolicy = layoutbridge.RowCalls.rowMeasurePolicy(Arrangement.spacedBy(Dp(smallGap)), Alignment.Top, comp, 6)
                val buttonsHash = comp.compoundKeyHash
                val buttonsLocals = comp.currentCompositionLocalMap
                val buttonsModifier = comp.materialize(fillWidth)
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(constructor) else comp.useNode()
                runtimebridge.RuntimeCalls.setNodeValue(buttonsPolicy, comp, setMeasurePolicy)
                runtimebridge.RuntimeCalls.setNodeValue(buttonsLocals, comp, setLocals)
                if (comp.inserting || comp.rememberedValue() != buttonsHash) {
                    ComposerOutlines.setCompositeKeyHash(buttonsHash, comp, buttonsHash, setHash)
                }
                runtimebridge.RuntimeCalls.setNodeValue(buttonsModifier, comp, setModifier)
                val weighted = layoutbridge.RowScopeCalls.weight(1.0f)
                val buttonHeight = 48f
                val declineModifier = app.ui.compose.SizeCalls.height(weighted, buttonHeight)
                val buttonCorner = 12f
                val declineShape = RoundedCornerShape(buttonCorner.dp)
                val transparent = PackedColors.transparent
                val scheme = comp.consume(material3bridge.ColorSchemeCalls.LocalColorScheme) as androidx.compose.material3.ColorScheme
                var outlinedColors = scheme.cachedOutlinedButtonColors
                // The outlined button colors are built once per scheme and kept in scheme.cachedOutlinedButtonColors.
                if (outlinedColors == null) {
                    val unspecified = PackedColors.unspecified
                    val contentColor = material3bridge.ColorSchemeCalls.fromToken(scheme, material3bridge.ColorSchemeTokenNumbers.PRIMARY)
                    val disabledContentColor = PackedColors.withAlpha(material3bridge.ColorSchemeCalls.fromToken(scheme, material3bridge.ColorSchemeTokenNumbers.ON_SURFACE), 0.38f)
                    outlinedColors = material3bridge.PackedButtonColors(unspecified, contentColor, unspecified, disabledContentColor)
                    scheme.cachedOutlinedButtonColors = outlinedColors
                }
                // copy keeps the cached outlined defaults but sets a transparent container,
                // bodyColor content and transparent disabled colors.
                val declineColors = outlinedColors.copy(transparent, bodyColor, transparent, transparent)
                val declineContent = AgreementButtonContent.decline
                // (dirty shr 9) and 0xe brings onDecline's slot 3 into slot 0 of the button.
                material3bridge.ButtonCalls.outlinedButton(onDecline, declineModifier, false, declineShape, declineColors, null, null, declineContent, comp,
                    ((dirty shr 9) and 0xe) or 0x30000000)
                // The agree button is enabled only while both boxes are checked; reading both
                // states here recomposes the card when either changes.
                val bothChecked = (userAgreementChecked.value as Boolean) && (privacyChecked.value as Boolean)
                val agreeModifier = app.ui.compose.SizeCalls.height(layoutbridge.RowScopeCalls.weight(1.0f), buttonHeight)
                val agreeShape = RoundedCornerShape(buttonCorner.dp)
                val primary = Theme.primary
                val white = PackedColors.white
                // (dirty shr 6) and 0xe brings onAgree's slot 2 into slot 0 of the button.
                material3bridge.ButtonCalls.button(onAgree, agreeModifier, bothChecked, agreeShape, material3bridge.ButtonDefaultsCalls.buttonColors(primary, white, 0L, 0L, comp, 12),
                    null, null, null, AgreementButtonContent.agree, comp, ((dirty shr 6) and 0xe) or 0x30030000, 448)
                // Closes the button row, the card and the screen box.
                comp.endNode()
                comp.endNode()
                comp.endNode()
                comp.endReplaceGroup()
            }
            1 -> {
                comp.startReplaceGroup(615115347)
                comp.startReplaceGroup(615115389)
                var backToGate = comp.rememberedValue()
                if (backToGate == empty) {
                    // Back from the user agreement screen writes step through StateWriteCallback;
                    // built once because it only captures the remembered state.
                    backToGate = StateWriteCallback(step, 4)
                    comp.updateRememberedValue(backToGate)
                }
                val onBackToGate = backToGate as () -> Unit
                comp.endReplaceGroup()
                // UserAgreementScreen is invoked with the current composer through runComposable.
                runComposable(comp) { UserAgreementScreen(onBackToGate) }
                comp.endReplaceGroup()
            }
            2 -> {
                comp.startReplaceGroup(615115466)
                comp.startReplaceGroup(615115508)
                var backToGate = comp.rememberedValue()
                if (backToGate == empty) {
                    // Back from the privacy screen, built the same way with the number 5.
                    backToGate = StateWriteCallback(step, 5)
                    comp.updateRememberedValue(backToGate)
                }
                val onBackToGate = backToGate as () -> Unit
                comp.endReplaceGroup()
                runComposable(comp) { PrivacyTopBar(onBackToGate) }
                comp.endReplaceGroup()
            }
            else -> {
                // An empty group keeps the group structure the same kind as in the other branches.
                comp.startReplaceGroup(615115552)
                comp.endReplaceGroup()
            }
        }
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.updateScope = AgreementGateRestart(onOpenUserAgreement, onOpenPrivacyPolicy, onAgree, onDecline, changed, 0)
    }
}

/**
 * Decides whether rect1 beats rect2 as the next focus target from source. Only a rect1 inside the
 * beam against a rect2 outside it can win here; every other pairing returns false.
 */
fun isBetterCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val firstOverlaps = beamOverlaps(direction, source, rect1)
    if (!beamOverlaps(direction, source, rect2) && firstOverlaps) {
        when (direction) {
            // If rect2 is not wholly beyond source in the travel direction, the beam candidate
            // rect1 wins outright; for up, source.top 100 and rect2.bottom 120 return true.
            17 -> if (source.left < rect2.right) return true
            33 -> if (source.top < rect2.bottom) return true
            66 -> if (source.right > rect2.left) return true
            130 -> if (source.bottom > rect2.top) return true
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // For up and down, rect1 also loses when its gap is at least the distance to rect2's far
        // edge, floored at 1. Up: source.top 100 and rect1.bottom 80 give 20; rect2.top 50 gives
        // 50, so true; rect2.top 90 gives 10, so false.
        if (direction != 17 && direction != 66) {
            val majorDistance = majorAxisDistance(direction, source, rect1)
            val farEdge: Int
            val nearEdge: Int
            when (direction) {
                17 -> {
                    farEdge = source.left
                    nearEdge = rect2.left
                }
                33 -> {
                    farEdge = source.top
                    nearEdge = rect2.top
                }
                66 -> {
                    farEdge = rect2.right
                    nearEdge = source.right
                }
                130 -> {
                    farEdge = rect2.bottom
                    nearEdge = source.bottom
                }
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            if (majorDistance >= Math.max(1, farEdge - nearEdge)) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Left and right test whether the vertical spans meet, up and down the horizontal spans; touching
 * edges count, so a rect from top 50 to 100 overlaps a source from 0 to 50.
 */
fun beamOverlaps(direction: Int, source: Rect, rect: Rect): Boolean {
    when (direction) {
        17, 66 -> return rect.bottom >= source.top && rect.top <= source.bottom
        33, 130 -> return rect.right >= source.left && rect.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/** Runs a composable lambda with the composer at hand: at run time it is a Function2<Composer, Int, Unit>. */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)
