package app.habit.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow of the agreement and statistics pages. */
val backArrowIcon: ImageVector
    get() = Icons.AutoMirrored.Filled.ArrowBack
