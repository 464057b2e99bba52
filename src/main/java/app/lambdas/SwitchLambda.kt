/*
 * Implements a zero-argument function whose body is picked by mode on each invoke, with target
 * cast to the type that branch needs. Most branches are short Compose or Android actions: flipping
 * state, invalidating nodes, fetching the input method service, or building input connections and
 * offsets. Branch 2 is the largest. It lists class path roots, and for each jar holding a manifest
 * it finds the ZIP end record, follows a ZIP64 locator if present, and filters the central
 * directory entries into a zip file system.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.lambdas

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.pritedor.android.ui.HabitListViewModel
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import okio.Path.Companion.toOkioPath
import contextmenubridge.*
import vectorpainterbridge.*
import textinputbridge.*
import app.ui.compose.TypefaceHolder
import ripplebridge.*
import app.habit.ui.DetailComposables
import app.habit.ui.DetailCallback
import app.ui.compose.LayoutOffsetState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.invalidateDraw

/**
 * Lambda holder whose body is chosen by [mode] and which works on [target].
 */
class SwitchLambda(val mode: Int, val target: Any?) : () -> Any? {
    /**
     * Mode 29 matches no case in invoke, so an instance built this way runs the else branch on the
     * given lambda.
     */
    constructor(lambda: () -> Any?) : this(29, lambda)

    /**
     * The when is evaluated again on every call; a target of the wrong type fails its cast with
     * ClassCastException instead of being skipped.
     */
    override fun invoke(): Any? =
        when (mode) {
            0  -> {
                val toggle = target as ToggleState
                // Passes the inverse of the current value to onChange and returns Unit rather than
                // any result.
                toggle.onChange(!toggle.value)
                Unit
            }
            1  -> SavedStateHandlesAccess.viewModel(target as androidx.lifecycle.ViewModelStoreOwner)
            2  -> {
                // Collects the class path roots: plain directories and the jar files behind manifests.
                val resources = target as ResourceFileSystemStandIn
                val classLoader = resources.classLoader
                val fileSystem = resources.systemFileSystem
                val directoryRoots = ArrayList<Pair<*, *>>()
                // Only URLs with the file protocol become entries, each paired with the system
                // file system and its okio Path; other protocols are dropped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val entry = if (url.protocol != "file") null else Pair(fileSystem, File(url.toURI()).toOkioPath())
                    if (entry != null) {
                        directoryRoots.add(entry)
                    }
                }
                val jarRoots = ArrayList<Pair<*, *>>()
                // Every manifest found on the class path is checked, and only jar:file: URLs are
                // opened, each as its own zip file system.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val stringifiedUrl = url.toString()
                    val entry =
                        if (!stringifiedUrl.startsWith("jar:file:")) null
                        else {
                            // The last '!' separates the jar location from the entry path; a URL
                            // without one yields no entry.
                            val separatorIndex = stringifiedUrl.lastIndexOf("!")
                            if (separatorIndex != -1) {
                                // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, substring(4,
                                // separatorIndex) drops the jar: prefix and the bang suffix,
                                // leaving file:/libs/a.jar for the File.
                                val zipPath = File(URI.create(stringifiedUrl.substring(4, separatorIndex))).toOkioPath()
                                val entryFilter = ResourceFileSystemCompanionStandIn.keepPath
                                // use closes the handle once the index is built, or when any
                                // IOException below escapes.
                                val zipHandle = fileSystem.openReadOnly(zipPath)
                                val zipFileSystem = zipHandle.use { fileHandle ->
                                    var scanOffset = fileHandle.size() - 22
                                    // scanOffset starts at size minus 22, the fixed size of the
                                    // end record; a 100-byte file starts at 78, and files under 22
                                    // bytes are rejected.
                                    if (scanOffset < 0L) throw IOException("not a zip: size=" + fileHandle.size())
                                    // A trailing comment can be up to 65535 bytes, so the scan
                                    // goes at most 65536 bytes further back and never below offset
                                    // 0; for the 100-byte file stopOffset is 0.
                                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                    lateinit var eocdRecord: EocdRecordStandIn
                                    var commentByteCount = 0
                                    // Scans backwards for the end of central directory record.
                                    while (true) {
                                        // A new buffered source is opened at each candidate offset
                                        // and closed in finally, whether or not the signature
                                        // matches.
                                        val source = DetailComposables.bufferOf(fileHandle.source(scanOffset))
                                        try {
                                            // Compares the first four little-endian bytes with the
                                            // end of central directory signature.
                                            if (source.readIntLe() == 101010256) {
                                                // Masking with 0xffff reads each 16-bit field as
                                                // unsigned, so 0xFFFF becomes 65535 rather than -1.
                                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                                // Differing per-disk and total counts, or a nonzero
                                                // disk number, mean a multi-disk archive, which is
                                                // rejected.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 4-byte central directory size, which
                                                // reading the entries does not need.
                                                source.skip(4L)
                                                // The 32-bit offset is widened to Long and masked,
                                                // so offsets above 2 GiB stay positive.
                                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                                commentByteCount = source.readShortLe().toInt() and 0xffff
                                                eocdRecord = EocdRecordStandIn(entryCount, centralDirectoryOffset, commentByteCount)
                                                source.readUtf8(commentByteCount.toLong())
                                                break
                                            }
                                        } finally {
                                            source.close()
                                        }
                                        // No match here, so the scan steps back one byte and tries
                                        // again.
                                        scanOffset--
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                    }
                                    // A ZIP64 locator may follow and replace the record.
                                    val zip64LocatorOffset = scanOffset - 20
                                    // The 20-byte ZIP64 locator sits directly before the end
                                    // record; it is read only when that position is above 0.
                                    if (zip64LocatorOffset > 0L) {
                                        DetailComposables.bufferOf(fileHandle.source(zip64LocatorOffset)).use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                val diskWithZip64Record = locator.readIntLe()
                                                val zip64RecordOffset = locator.readLongLe()
                                                // The locator's total disk count must be 1 and the
                                                // record must be on disk 0; otherwise the archive is
                                                // treated as spanned.
                                                if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                DetailComposables.bufferOf(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                                    val signature = zip64Source.readIntLe()
                                                    // The locator's offset must point at a ZIP64 end
                                                    // record; any other signature is reported in hex as
                                                    // a bad zip.
                                                    if (signature != 101075792) {
                                                        throw IOException(
                                                            "bad zip: expected " + ZipFilesCalls.hex(101075792) +
                                                                " but was " + ZipFilesCalls.hex(signature)
                                                        )
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields to reach the disk numbers.
                                                    zip64Source.skip(12L)
                                                    val diskNumber = zip64Source.readIntLe()
                                                    val diskWithCentralDir = zip64Source.readIntLe()
                                                    val entryCount = zip64Source.readLongLe()
                                                    if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    // Skips the 8-byte central directory size before the
                                                    // 64-bit offset.
                                                    zip64Source.skip(8L)
                                                    val centralDirectoryOffset = zip64Source.readLongLe()
                                                    // Replaces the 32-bit record with the 64-bit count
                                                    // and offset, keeping the comment length found
                                                    // earlier.
                                                    eocdRecord = EocdRecordStandIn(entryCount, centralDirectoryOffset, commentByteCount)
                                                }
                                            }
                                        }
                                    }
                                    val centralDirectoryOffset = eocdRecord.centralDirectoryOffset
                                    val zipEntries = ArrayList<ZipEntryHolder>()
                                    DetailComposables.bufferOf(fileHandle.source(centralDirectoryOffset)).use { source ->
                                        val entryCount = eocdRecord.entryCount
                                        var index = 0L
                                        while (index < entryCount) {
                                            val zipEntry = ZipFilesCalls.readEntry(source)
                                            // A local header at or after the central directory
                                            // cannot be part of the archive body, so such an entry
                                            // aborts the whole jar.
                                            if (zipEntry.offset >= centralDirectoryOffset) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // keepPath decides which entries are indexed and its
                                            // result is cast to Boolean; rejected entries are
                                            // still read past.
                                            if (entryFilter.invoke(zipEntry) as Boolean) {
                                                zipEntries.add(zipEntry)
                                            }
                                            index++
                                        }
                                    }
                                    // The filtered index backs a file system over the jar on the
                                    // outer file system, and it is the value use returns.
                                    newZipFileSystem(zipPath, fileSystem, ZipFilesCalls.buildIndex(zipEntries))
                                }
                                Pair(zipFileSystem, ResourceFileSystemStandIn.ROOT)
                            } else null
                        }
                    if (entry != null) {
                        jarRoots.add(entry)
                    }
                }
                // Directory roots come first, then jar roots, each group in class loader order.
                directoryRoots + jarRoots
            }
            3  -> target as AnnotatedString
            4  -> {
                (target as ContextMenuState).statusState.value = ContextMenuState.Status.Closed
                Unit
            }
            5  -> (target as MergedTextValueStandIn).value()
            6  -> LayoutOffsetState(target as Orientation, 0.0f)
            7  -> {
                val dimensions = target as IntSize
                // Width and height are combined by pack into a single value for PackedIntOffset.
                intoffsetbridge.PackedIntOffset(mergedfacades.IntPairPacking.pack(dimensions.width, dimensions.height))
            }
            8  -> target
            // Looks up the input method service by name through the view's context and casts it.
            9  -> (target as InputMethodViewHolder).view.getContext().getSystemService("input_method") as InputMethodManager
            // Passing fullEditor as false gives a basic connection rather than a full editor.
            10 -> BaseInputConnection((target as TextInputViewHolder).view, false)
            11 -> {
                val node = target as GraphicsStateNode
                var graphicsState = node.graphicsState
                // Creates the state on first use and stores it on the node, so later calls return
                // the same instance.
                if (graphicsState == null) {
                    graphicsState = NodeGraphicsState()
                    node.graphicsState = graphicsState
                }
                // reset() and the context assignment run only while graphicsContext is still null.
                if (graphicsState.graphicsContext == null) {
                    // The owner is cast to AndroidComposeView, so a node owned by any other type
                    // fails here.
                    val graphicsContext = (node.requireOwner() as AndroidComposeView).graphicsContext
                    graphicsState.reset()
                    graphicsState.graphicsContext = graphicsContext
                }
                graphicsState
            }
            12 -> WrapperStandIn(target as WrappedStandIn)
            13 -> {
                val node = target as TextAnnotatedStringNodeStandIn
                // Clears textSubstitution before invalidateForTranslate runs; the branch returns true.
                node.textSubstitution = null
                TextAnnotatedStringNodeStandIn.invalidateForTranslate(node)
                true
            }
            14 -> {
                val node = target as TextStringSimpleNodeStandIn
                // Clears textSubstitution before invalidateForTranslate runs; the branch returns true.
                node.textSubstitution = null
                TextStringSimpleNodeStandIn.invalidateForTranslate(node)
                true
            }
            // Modes 15, 16, 18 and 19 each run the DetailCallback and return Unit.
            15 -> {
                (target as DetailCallback).invoke()
                Unit
            }
            16 -> {
                (target as DetailCallback).invoke()
                Unit
            }
            17 -> {
                (target as HabitListViewModel).dismissCelebration()
                Unit
            }
            18 -> {
                (target as DetailCallback).invoke()
                Unit
            }
            19 -> {
                (target as DetailCallback).invoke()
                Unit
            }
            // Modes 20 and 21 invoke target as a function and return Unit instead of its result.
            20 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            21 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            22 -> {
                val state = (target as ripplebridge.InternalRippleIndicationInstance).invalidateTickState
                // Flips the boolean held by the invalidateTick state.
                state.value = !(state.value as Boolean)
                Unit
            }
            23 -> {
                (target as ripplebridge.InternalAndroidRippleNode).invalidateDraw()
                Unit
            }
            24 -> (target as standins.MaterialStateHolder).value
            25 -> {
                val holder = target as androidx.compose.ui.graphics.vector.VectorPainter
                val counter = holder.invalidateCountState
                // Increments only when holder.drawCount equals the current count, so calls after the
                // counter has moved do nothing.
                if (holder.drawCount == counter.intValue) {
                    // For example, with drawCount 3 and counter 3 the counter becomes 4; a repeat
                    // call then compares 3 with 4 and leaves it.
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            // Same lookup as mode 9, but the view comes from the holder's resolved field cast to
            // View.
            26 -> ((target as TypefaceHolder).resolved as View).getContext().getSystemService("input_method") as InputMethodManager
            27 -> BaseInputConnection((target as textinputbridge.InternalTextInputService).view, false)
            28 -> target as List<*>
            else -> try {
                (target as () -> Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                // Only SSLPeerUnverifiedException turns into an empty list; other exceptions,
                // including a failed cast, propagate.
                emptyList<Any?>()
            }
        }
}
