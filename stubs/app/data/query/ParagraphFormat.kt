// Smallest stand-in for Compose's ParagraphStyle, used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

class ParagraphFormat(
    val alignment: Int,
    val direction: Int,
    val lineHeight: Long,
    val indent: Any?,
    val platformFormat: Any?,
    val lineHeightFormat: Any?,
    val lineBreak: Int,
    val hyphens: Int,
    val motion: Any?,
) {
    /** The other style's set values win. */
    fun merge(other: ParagraphFormat?): ParagraphFormat = other ?: this
}
