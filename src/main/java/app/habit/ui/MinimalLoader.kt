package app.habit.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The loading spinner alone (LoaderContentLambda index 0), as LoadingPlaceholder draws it. */
@Composable
fun MinimalLoader(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = lightGrayColor)
    }
}

/** The preview's status: the same spinner (LoaderContentLambda's other index). */
@Composable
fun PreviewStatusIndicator(modifier: Modifier) {
    MinimalLoader(modifier)
}
