package app.util

import androidx.compose.runtime.Composable

/**
 * Stand-in for the app composable called by this name (a header of a name and a subtitle), which
 * HeaderSectionLambda composes again: its body is not in the decompiled source and nothing
 * creates that lambda, so it composes nothing.
 */
@Composable
fun HeaderSection(name: String, subtitle: String, enabled: Boolean, firstValue: Int, secondValue: Int, thirdValue: Int) {
}
