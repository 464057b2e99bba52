package app.habit.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds content in a box with the caller's modifier (ComposeWrapperLambda kind 1). */
@Composable
fun ContentContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
