// Stand-in for the invented fonts.TextRequest (the shape of ui-text's TypefaceRequest); kept in textfont, as a fonts package hides Robolectric's fonts/ directory.
package textfont

data class TextRequest(
    val fontFamily: androidx.compose.ui.text.font.FontFamily?,
    val weight: androidx.compose.ui.text.font.FontWeight,
    val style: androidx.compose.ui.text.font.FontStyle,
    val synthesis: androidx.compose.ui.text.font.FontSynthesis,
    val cacheKey: Any?,
)
