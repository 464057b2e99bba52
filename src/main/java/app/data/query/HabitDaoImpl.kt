/*
 * Serves several unrelated roles from one class, chosen by the constructor and recorded in kind.
 * The Layout constructor (kind 4) splits the text into newline-ended paragraphs and computes
 * bidi-aware caret positions, caching one Bidi per paragraph on first use. The styled-text
 * constructor (kind 3) builds per-paragraph intrinsics and lazy widths. The database constructor
 * routes each DAO call to DbExecutor or DbTransactions with a callable and an op code, and kind 5
 * holds a font request that toString formats. The five untyped slots are read by casts, so a
 * method used on an instance of another kind throws ClassCastException.
 */
package app.data.query

import android.os.CancellationSignal
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import com.pritedor.android.data.dao.CheckInDao
import com.pritedor.android.data.dao.ChildProfileDao
import com.pritedor.android.data.dao.RedemptionDao
import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.HabitEvent
import com.pritedor.android.data.model.Redemption
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.data.model.WalletTx
import com.pritedor.android.data.model.Habit
import com.pritedor.android.data.model.HabitInstance
import com.pritedor.android.data.model.Reward
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import java.text.Bidi
import java.time.Instant

/**
 * An instance fills only the slots its constructor sets, so callers must keep each instance to the
 * methods of its own role.
 */
class HabitDaoImpl : CheckInDao, ChildProfileDao, RedemptionDao, TextIntrinsics {
    // Selects which of the combined implementations this instance serves.
    val kind: Int

    // Storage slots shared by all kinds; their meaning depends on [kind].
    val base: Any?
    val entries: Any?
    val cache: Any?
    val extras: Any?
    var scratch: Any? = null

    /**
     * Builds entries as the ascending, exclusive end offsets of each paragraph. For "ab\ncd" the
     * ends are [3, 5], and for "ab\n" only [3], because the loop stops once an end reaches the
     * text length. Empty text gives [0], so there is always at least one paragraph.
     */
    constructor(layout: Layout) {
        kind = 4
        base = layout
        val list = ArrayList<Int>()
        var paragraphEnd = 0
        do {
            paragraphEnd = (base as Layout).text.indexOf('\n', paragraphEnd)
            if (paragraphEnd < 0) {
                paragraphEnd = (base as Layout).text.length
            } else {
                paragraphEnd++
            }
            list.add(paragraphEnd)
        } while (paragraphEnd < (base as Layout).text.length)
        entries = list
        val size = (entries as ArrayList<*>).size
        // The cache is pre-filled with nulls so paragraphBidi can set any index, and extras marks
        // which entries are computed, because null is also a valid cached result.
        val bidiCache = ArrayList<Bidi?>(size)
        for (index in 0 until size) {
            bidiCache.add(null)
        }
        cache = bidiCache
        extras = BooleanArray((entries as ArrayList<*>).size)
    }

    /**
     * Moves the offset back to the end of the line getLineForOffset reports, so positions past a
     * line's end measure at that end.
     */
    fun horizontalPosition(offset: Int, primary: Boolean): Float {
        val layout = base as Layout
        var target = offset
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(target))
        if (target > lineEnd) {
            target = lineEnd
        }
        if (primary) {
            return layout.getPrimaryHorizontal(target)
        }
        return layout.getSecondaryHorizontal(target)
    }

    /**
     * Only upstream offsets that sit exactly on a line boundary, and are not the text's first or
     * last offset, need the run analysis below; every other case uses horizontalPosition.
     */
    fun bidiHorizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = base as Layout
        if (!upstream) {
            return horizontalPosition(offset, primary)
        }
        val line = LineLookup.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalPosition(offset, primary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = paragraphForOffset(offset, upstream)
            // A paragraph direction of -1 marks a right-to-left paragraph; this starting value may
            // be flipped below depending on the run or character at the boundary.
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
            // Trailing whitespace is left out of the line Bidi, so its runs end at the last
            // visible character.
            val visibleEnd = lastVisibleOffset(lineEnd, lineStart)
            val start = paragraphStart(paragraph)
            val lineStartInParagraph = lineStart - start
            val lineEndInParagraph = visibleEnd - start
            val paragraphBidi = paragraphBidi(paragraph)
            // createLineBidi takes offsets relative to the paragraph, which is why lineStart and
            // visibleEnd are rebased first; a null paragraph Bidi means the paragraph needs no
            // bidi handling.
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            // A line with a single run falls through to the character-direction rule further down.
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Run bounds from the line Bidi are line-relative, so lineStart is added to make
                // them absolute text offsets; an odd level marks a right-to-left run.
                val runs = Array(runCount) { index ->
                    BidiRun(
                        lineBidi.getRunStart(index) + lineStart,
                        lineBidi.getRunLimit(index) + lineStart,
                        lineBidi.getRunLevel(index) % 2 == 1,
                    )
                }
                val levels = ByteArray(lineBidi.runCount) { index -> lineBidi.getRunLevel(index).toByte() }
                // After reordering, runs are in visual left-to-right order, so index 0 is the
                // leftmost run and the neighbours at index ± 1 are visual neighbours.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At the line start, the direction is flipped for the primary caret or when it
                // matches the run's direction. Example: in a left-to-right paragraph with primary
                // true, isRtl becomes true, so a leftmost run returns getLineLeft.
                if (offset == lineStart) {
                    val index = runs.indexOfFirst { it.start == offset }
                    val run = runs[index]
                    if (primary || isRtl == run.isRtl) {
                        isRtl = !isRtl
                    }
                    if (index == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runs.lastIndex && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1].start)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1].start)
                }
                // Runs only reach visibleEnd, so an end offset inside trailing whitespace is
                // pulled back to the last visible character to match a run end.
                var position = offset
                if (position > visibleEnd) {
                    position = lastVisibleOffset(position, lineStart)
                }
                val index = runs.indexOfFirst { it.end == position }
                val run = runs[index]
                // At the line end the flip rule differs from the start case: only the secondary
                // caret flips, and only when the paragraph and run directions differ.
                if (!primary && isRtl != run.isRtl) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runs.lastIndex && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].end)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].end)
            }
            // Without multiple runs, the direction of the line's first character decides the edge.
            // Example: in a left-to-right paragraph with a left-to-right character and primary
            // true, isRtl becomes true, so the line start maps to getLineLeft and the line end
            // maps to getLineRight.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            if (if (offset == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return horizontalPosition(offset, primary)
    }

    /**
     * Paragraph ends are exclusive, so an exact match belongs to the next paragraph. With ends [3,
     * 5], offset 3 gives 1, or 0 when upstream, and offset 4 gives insertion point 1. Offset 5
     * without upstream gives 2, one past the last paragraph; bidiHorizontalPosition never passes
     * the text length.
     */
    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        @Suppress("UNCHECKED_CAST")
        val paragraphEnds = entries as ArrayList<Int>
        var paragraph = paragraphEnds.binarySearch(offset)
        paragraph = if (paragraph < 0) -(paragraph + 1) else paragraph + 1
        if (upstream && paragraph > 0) {
            val previous = paragraph - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return paragraph
    }

    /**
     * A paragraph starts where the previous one ends.
     */
    fun paragraphStart(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        return ((entries as ArrayList<*>)[paragraph - 1] as Number).toInt()
    }

    // Moves [end] back over trailing whitespace, stopping at [start].
    fun lastVisibleOffset(end: Int, start: Int): Int {
        var offset = end
        while (offset > start) {
            val ch = (base as Layout).text[offset - 1]
            // Treats these as whitespace: space, newline, U+1680, U+2000 to U+200A except U+2007,
            // U+205F and U+3000.
            if (ch != ' ' && ch != '\n' && ch != '\u1680' && (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') &&
                ch != '\u205f' && ch != '\u3000'
            ) {
                return offset
            }
            offset--
        }
        return offset
    }

    /**
     * The op code passed to StatementUpdateCallable depends on kind: 1 for kind 0 and 2 for any
     * other kind. setProgressCount uses 0.
     */
    override suspend fun addToEnergyBalance(id: Long, amount: Int): Unit = when (kind) {
        0 -> DbExecutor.execute(base as AppDatabase, StatementUpdateCallable(this, amount, id, 1))
        else -> DbExecutor.execute(base as AppDatabase, StatementUpdateCallable(this, amount, id, 2))
    }

    /**
     * MultiDaoCallable takes op code 1 for kind 0 and 6 otherwise. The same callable also serves
     * insertHabitEvent (0), getChildProfiles (2) and insertRedemption (5).
     */
    override suspend fun insertWalletTx(tx: WalletTx): Long = when (kind) {
        0 -> DbExecutor.execute(base as AppDatabase, MultiDaoCallable(1, this, tx))
        else -> DbExecutor.execute(base as AppDatabase, MultiDaoCallable(6, this, tx))
    }

    /**
     * Valid only for kind 3, where cache is the Lazy created with WidthInitializer code 1; the
     * first call computes the value and later calls reuse it.
     */
    override fun primaryWidth(): Float = ((cache as Lazy<*>).value as Number).toFloat()

    /**
     * Shares SuspendFunctionAdapter with performCheckIn, which uses code 0 instead of 1; both run
     * inside a database transaction.
     */
    override suspend fun resetCheckIn(id: Long, at: Instant): CheckInOutcome =
        DbTransactions.runInTransaction(base as AppDatabase, SuspendFunctionAdapter(this, id, at, 1))

    /**
     * In kind 3, scratch holds the ParagraphInfo list built by the constructor, which has at least
     * one entry. The result is true as soon as any paragraph reports stale state.
     */
    override fun hasStaleState(): Boolean {
        val infos = scratch as ArrayList<*>
        val size = infos.size
        for (index in 0 until size) {
            if ((infos[index] as ParagraphInfo).intrinsics.hasStaleState()) {
                return true
            }
        }
        return false
    }

    /**
     * In every query here, the first argument to BoundQuery.acquire equals the number of ?
     * placeholders, and bindIdWithSignal binds the id to placeholder 1. ReadEntityCallable selects
     * its mapping by code: 0 here, 3 for getRedemption, 2 for getChildProfile and 1 for getReward.
     */
    override suspend fun getRedemptionsForReward(rewardId: Long): List<Redemption> = run {
        val query = BoundQuery.acquire(1, "SELECT * FROM redemptions WHERE reward_id = ?")
        val signal = QueryBinding.bindIdWithSignal(query, 1, rewardId)
        DbExecutor.query(base as AppDatabase, signal, ReadEntityCallable(this, query, 0))
    }

    override suspend fun getChildProfiles(): List<ChildProfile> = run {
        // With no arguments there is nothing to bind, so a fresh CancellationSignal is created
        // directly.
        val query = BoundQuery.acquire(0, "SELECT * FROM child_profiles")
        val signal = CancellationSignal()
        DbExecutor.query(base as AppDatabase, signal, MultiDaoCallable(2, this, query))
    }

    /**
     * redeemReward and refundRedemption share RedeemRewardFunction with codes 0 and 1, each run
     * inside a transaction.
     */
    override suspend fun redeemReward(id: Long, at: Instant): RedeemOutcome =
        DbTransactions.runInTransaction(base as AppDatabase, RedeemRewardFunction(this, id, at, 0))

    override suspend fun insertRedemption(redemption: Redemption): Long =
        DbExecutor.execute(base as AppDatabase, MultiDaoCallable(5, this, redemption))

    override suspend fun insertChildProfile(profile: ChildProfile): Long =
        DbExecutor.execute(base as AppDatabase, ChildProfileSaveTask(this, profile, 0))

    override suspend fun performCheckIn(id: Long, at: Instant): CheckInOutcome =
        DbTransactions.runInTransaction(base as AppDatabase, SuspendFunctionAdapter(this, id, at, 0))

    override suspend fun getRedemption(id: Long): Redemption? = run {
        val query = BoundQuery.acquire(1, "SELECT * FROM redemptions WHERE id = ?")
        val signal = QueryBinding.bindIdWithSignal(query, 1, id)
        DbExecutor.query(base as AppDatabase, signal, ReadEntityCallable(this, query, 3))
    }

    override suspend fun refundRedemption(id: Long, at: Instant): RefundOutcome =
        DbTransactions.runInTransaction(base as AppDatabase, RedeemRewardFunction(this, id, at, 1))

    override suspend fun getHabitInstance(id: Long): HabitInstance? = run {
        val query = BoundQuery.acquire(1, "SELECT * FROM habit_instances WHERE id = ?")
        val signal = QueryBinding.bindIdWithSignal(query, 1, id)
        DbExecutor.query(base as AppDatabase, signal, ReadHabitCallable(this, query, 1))
    }

    /**
     * StatementDeleteCallable code 1 is used here; deleteChildProfileRow uses code 0.
     */
    override suspend fun deleteRedemptionsOfChild(id: Long): Unit =
        DbExecutor.execute(base as AppDatabase, StatementDeleteCallable(this, id, 1))

    override suspend fun insertHabitEvent(event: HabitEvent): Long =
        DbExecutor.execute(base as AppDatabase, MultiDaoCallable(0, this, event))

    override suspend fun updateChildProfile(profile: ChildProfile): Unit =
        DbExecutor.execute(base as AppDatabase, ChildProfileSaveTask(this, profile, 1))

    /**
     * ReadHabitCallable code 0 reads habits; getHabitInstance uses code 1.
     */
    override suspend fun getHabit(id: Long): Habit? = run {
        val query = BoundQuery.acquire(1, "SELECT * FROM habits WHERE id = ?")
        val signal = QueryBinding.bindIdWithSignal(query, 1, id)
        DbExecutor.query(base as AppDatabase, signal, ReadHabitCallable(this, query, 0))
    }

    override suspend fun updateRedemptionStatus(id: Long, status: RedemptionStatus, at: Instant): Unit =
        DbExecutor.execute(base as AppDatabase, UpdateRedemptionStatusCallable(this, status, at, id))

    override suspend fun setProgressCount(id: Long, amount: Int): Unit =
        DbExecutor.execute(base as AppDatabase, StatementUpdateCallable(this, amount, id, 0))

    /**
     * Only kind 5 has a custom form. certificates is a list of lists of byte arrays, and each
     * array is Base64-encoded with flag 0 (DEFAULT), which adds line breaks inside the quotes.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val certificates = extras as List<*>
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: " + (base as String) + ", mProviderPackage: " +
                        (entries as String) + ", mQuery: " + (cache as String?) + ", mCertificates:",
                )
                for (index in 0 until certificates.size) {
                    builder.append(" [")
                    val certificateSet = certificates[index] as List<*>
                    for (certIndex in 0 until certificateSet.size) {
                        builder.append(" \"")
                        builder.append(Base64.encodeToString(certificateSet[certIndex] as ByteArray, 0))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                }
                return builder.append("}mCertificatesArray: 0").toString()
            }
            else -> return super.toString()
        }
    }

    override suspend fun getChildProfile(id: Long): ChildProfile? = run {
        val query = BoundQuery.acquire(1, "SELECT * FROM child_profiles WHERE id = ?")
        val signal = QueryBinding.bindIdWithSignal(query, 1, id)
        DbExecutor.query(base as AppDatabase, signal, ReadEntityCallable(this, query, 2))
    }

    override suspend fun getReward(id: Long): Reward? = run {
        val query = BoundQuery.acquire(1, "SELECT * FROM rewards WHERE id = ?")
        val signal = QueryBinding.bindIdWithSignal(query, 1, id)
        DbExecutor.query(base as AppDatabase, signal, ReadEntityCallable(this, query, 1))
    }

    /**
     * Runs ChildScopedInvoker inside one transaction, unlike deleteChildProfileRow, which executes
     * a single delete callable.
     */
    override suspend fun deleteChildProfile(id: Long): Unit =
        DbTransactions.runInTransaction(base as AppDatabase, ChildScopedInvoker(this, id))

    override fun secondaryWidth(): Float = ((extras as Lazy<*>).value as Number).toFloat()

    override suspend fun deleteChildProfileRow(id: Long): Unit =
        DbExecutor.execute(base as AppDatabase, StatementDeleteCallable(this, id, 0))

    // Returns the cached Bidi of a paragraph, computing it on first use.
    fun paragraphBidi(paragraph: Int): Bidi? {
        val layout = base as Layout
        val paragraphEnds = entries as ArrayList<*>
        @Suppress("UNCHECKED_CAST")
        val bidiCache = cache as ArrayList<Bidi?>
        val computed = extras as BooleanArray
        if (computed[paragraph]) {
            return bidiCache[paragraph]
        }
        val start = if (paragraph == 0) 0 else (paragraphEnds[paragraph - 1] as Number).toInt()
        val end = (paragraphEnds[paragraph] as Number).toInt()
        val length = end - start
        val buffer = scratch as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        val bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Flag 1 asks Bidi for a right-to-left base direction and 0 for left-to-right,
            // following the paragraph direction of the first line.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) 1 else 0
            val created = Bidi(chars, 0, null, 0, length, flags)
            // A single-run result is stored as null, so callers treat it like text that needs no
            // bidi.
            bidi = if (created.runCount == 1) null else created
        } else {
            bidi = null
        }
        bidiCache[paragraph] = bidi
        // Setting the flag ensures null results are also computed only once per paragraph.
        computed[paragraph] = true
        // A kept Bidi may still reference the char buffer, so it is not reused then.
        val kept: CharArray? = if (bidi != null) {
            // If the Bidi was built from the old buffer, scratch is cleared; if it was built from
            // a new array, the old buffer stays available. When no Bidi is kept, chars, possibly a
            // larger new array, becomes the buffer.
            val current = scratch as CharArray?
            if (chars === current) null else current
        } else {
            chars
        }
        scratch = kept
        return bidi
    }

    /**
     * Splits the text into paragraph ranges that cover it without gaps and builds one
     * TextParagraphIntrinsics per range. The widths are lazy with LazyThreadSafetyMode.NONE, so
     * they must be read from one thread.
     */
    constructor(
        text: RichText,
        style: RichTextStyle,
        placeholders: List<*>,
        density: Density,
        resolver: FontFamily.Resolver,
    ) {
        kind = 3
        base = text
        entries = placeholders
        cache = lazy(LazyThreadSafetyMode.NONE, WidthInitializer(this, 1))
        extras = lazy(LazyThreadSafetyMode.NONE, WidthInitializer(this, 0))
        val defaultParagraph = style.paragraphStyle
        val emptyText = RichTextRanges.EMPTY
        val length = text.text.length
        val paragraphStyles = text.paragraphStyles ?: emptyList()
        val ranges = ArrayList<StyledRange>()
        val size = paragraphStyles.size
        var index = 0
        var lastEnd = 0
        // Assumes paragraphStyles are sorted and do not overlap; gaps get the default style.
        // Example: length 10 with one style on [2, 5) gives [0, 2) default, [2, 5) merged and [5,
        // 10) default.
        while (index < size) {
            val range = paragraphStyles[index] as StyledRange
            val rangeStyle = range.item as ParagraphFormat
            val start = range.start
            val end = range.end
            if (start != lastEnd) {
                ranges.add(StyledRange(lastEnd, start, defaultParagraph))
            }
            val merged = defaultParagraph.merge(rangeStyle)
            ranges.add(StyledRange(start, end, merged))
            index++
            lastEnd = end
        }
        if (lastEnd != length) {
            ranges.add(StyledRange(lastEnd, length, defaultParagraph))
        }
        // Only empty text without styles leaves ranges empty, and the single [0, 0) range keeps
        // the paragraph list non-empty.
        if (ranges.isEmpty()) {
            ranges.add(StyledRange(0, 0, defaultParagraph))
        }
        val infos = ArrayList<ParagraphInfo>(ranges.size)
        for (rangeIndex in 0 until ranges.size) {
            val range = ranges[rangeIndex]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) {
                text.text.substring(start, end)
            } else {
                ""
            }
            val spans = RichTextRanges.spansInRange(text, start, end)
            val paragraph = RichText(paragraphText, spans, null, null)
            var paragraphStyle = range.item as ParagraphFormat
            // A direction of Int.MIN_VALUE is taken as unset and replaced by the default
            // paragraph's direction.
            if (paragraphStyle.direction == Int.MIN_VALUE) {
                paragraphStyle = ParagraphFormat(
                    paragraphStyle.alignment,
                    defaultParagraph.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platformFormat,
                    paragraphStyle.lineHeightFormat,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion,
                )
            }
            val paragraphTextStyle = RichTextStyle(style.spanStyle, defaultParagraph.merge(paragraphStyle))
            val spanStyles = paragraph.spanStyles()
            val allPlaceholders = entries as List<*>
            val matching = ArrayList<Any?>(allPlaceholders.size)
            // Keeps the placeholders that RichTextRanges.intersects reports for this paragraph, in
            // input order.
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[placeholderIndex]
                val placeholderRange = placeholder as StyledRange
                if (RichTextRanges.intersects(start, end, placeholderRange.start, placeholderRange.end)) {
                    matching.add(placeholder)
                }
            }
            val localPlaceholders = ArrayList<StyledRange>(matching.size)
            for (placeholderIndex in 0 until matching.size) {
                val placeholder = matching[placeholderIndex] as StyledRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // A placeholder must lie fully inside the paragraph and is rebased to paragraph
                // offsets. Example: paragraph [5, 10) turns [6, 7) into [1, 2), while [4, 6)
                // throws.
                if (start <= placeholderStart && placeholderEnd <= end) {
                    localPlaceholders.add(StyledRange(placeholderStart - start, placeholderEnd - start, placeholder.item))
                } else {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
            }
            val intrinsics = TextParagraphIntrinsics(
                paragraphText,
                paragraphTextStyle,
                spanStyles,
                localPlaceholders,
                resolver,
                density,
            )
            infos.add(ParagraphInfo(intrinsics, start, end))
        }
        scratch = infos
    }

    /**
     * Kinds 1 and 2 get their own inserter and query codes. Any other kind, including 0, uses
     * inserter codes 0 and 1 and query codes 0 and 1.
     */
    constructor(database: AppDatabase, kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                base = database
                entries = EntityInserter(this, database, 2)
                EntityWriter(database, 0)
                cache = EntityWriter(this, database, 1)
                extras = HabitStatementQuery(database, 2)
                scratch = HabitStatementQuery(database, 3)
            }
            2 -> {
                base = database
                entries = EntityInserter(this, database, 5)
                cache = EntityInserter(this, database, 6)
                extras = HabitStatementQuery(database, 6)
                scratch = HabitStatementQuery(database, 7)
            }
            else -> {
                base = database
                entries = EntityInserter(this, database, 0)
                cache = EntityInserter(this, database, 1)
                extras = HabitStatementQuery(database, 0)
                scratch = HabitStatementQuery(database, 1)
            }
        }
    }

    /**
     * scratch keeps the request's fields joined by hyphens, and a null query appears there as
     * "null".
     */
    constructor(authority: String, packageName: String, query: String?, certificates: List<*>) {
        kind = 5
        base = authority
        entries = packageName
        cache = query
        extras = certificates
        scratch = "$authority-$packageName-$query"
    }
}
