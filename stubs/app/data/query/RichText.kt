// Smallest stand-in for Compose's AnnotatedString, used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

class RichText(
    val text: String,
    val spans: List<StyledRange>?,
    val paragraphStyles: List<StyledRange>?,
    val annotations: List<StyledRange>?,
) {
    fun spanStyles(): List<StyledRange> = spans ?: emptyList()
}
