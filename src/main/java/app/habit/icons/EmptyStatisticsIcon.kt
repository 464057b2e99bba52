package app.habit.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the empty statistics page. */
val emptyStatisticsIcon: ImageVector
    get() = Icons.Outlined.BarChart
