package widgets

import androidx.compose.runtime.Composer
import app.ui.compose.InertLambda

/**
 * Stand-in for the app composable ToggleSectionLambda restarts (three flags, a one-argument lambda and two Int
 * callbacks). Its body is not in the decompiled source and nothing builds ToggleSectionLambda, so it composes nothing.
 */
fun ToggleSection(
    capacity: Boolean,
    isChecked: Boolean,
    onToggle: Boolean,
    config: InertLambda,
    cleared: (Int) -> Unit,
    onValueChange: (Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
}
