/*
 * Passes title, subtitle, checked and value unchanged to ToggleSwitchRow.
 */
package app.habit.ui

import androidx.compose.runtime.Composable

@Composable
fun LabeledToggleContent(
    title: String,
    subtitle: String,
    checked: Boolean,
    value: Int
) {
    ToggleSwitchRow(title, subtitle, checked, value)
}
