// Smallest stand-in for Compose's AnnotatedString range helpers, used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

object RichTextRanges {
    val EMPTY = RichText("", null, null, null)

    /** The spans of text that overlap [start, end), moved to offsets local to it. */
    fun spansInRange(text: RichText, start: Int, end: Int): List<StyledRange> =
        text.spanStyles().filter { intersects(start, end, it.start, it.end) }
            .map { StyledRange(maxOf(start, it.start) - start, minOf(end, it.end) - start, it.item) }

    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || (lStart == lEnd || rStart == rEnd) && lStart <= rEnd && rStart <= lEnd
}
