package widgets

import androidx.compose.runtime.Composer

/**
 * Stand-in for the app composable ToggleSectionLambda restarts (three flags, a one-argument lambda and two Int
 * callbacks). Its body is not in the decompiled source and nothing builds ToggleSectionLambda, so it composes nothing.
 */
fun ToggleSection(
    capacity: Boolean,
    isChecked: Boolean,
    onToggle: Boolean,
    config: a1.u_2,
    cleared: (Int) -> Unit,
    onValueChange: (Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
}
