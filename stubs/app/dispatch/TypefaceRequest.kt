// Stand-in for SwitchLambda branch 25's typeface request (the shape of ui-text's TypefaceRequest).
package app.dispatch

data class TypefaceRequest(
    val fontFamily: androidx.compose.ui.text.font.FontFamily?,
    val weight: androidx.compose.ui.text.font.FontWeight,
    val style: androidx.compose.ui.text.font.FontStyle,
    val synthesis: androidx.compose.ui.text.font.FontSynthesis,
    val cacheKey: Any?,
)
