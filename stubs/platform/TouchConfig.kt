// Binds the invented name platform.TouchConfig to Compose UI's ViewConfiguration (touchSlop(), tapTimeout() = doubleTapTimeoutMillis).
package platform

import androidx.compose.ui.platform.ViewConfiguration

typealias TouchConfig = ViewConfiguration

fun ViewConfiguration.touchSlop(): Float = touchSlop

fun ViewConfiguration.tapTimeout(): Long = doubleTapTimeoutMillis
