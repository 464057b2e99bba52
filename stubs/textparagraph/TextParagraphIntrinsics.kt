// Smallest stand-in for Compose's AndroidParagraphIntrinsics (internal), used only by the merged text-layout copy in HabitDaoImpl.
package textparagraph

import richtext.RichTextStyle
import richtext.StyledRange
import textfont.FontResolver
import textunit.ScreenDensity

class TextParagraphIntrinsics(
    val text: String,
    val style: RichTextStyle,
    val spanStyles: List<StyledRange>,
    val placeholders: List<StyledRange>,
    val resolver: FontResolver,
    val density: ScreenDensity,
) {
    fun hasStaleState(): Boolean = false
}
