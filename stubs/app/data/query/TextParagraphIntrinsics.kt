// Smallest stand-in for Compose's AndroidParagraphIntrinsics (internal), used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class TextParagraphIntrinsics(
    val text: String,
    val style: RichTextStyle,
    val spanStyles: List<StyledRange>,
    val placeholders: List<StyledRange>,
    val resolver: FontFamily.Resolver,
    val density: Density,
) {
    fun hasStaleState(): Boolean = false
}
