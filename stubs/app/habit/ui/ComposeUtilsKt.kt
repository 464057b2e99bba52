// Binds the Java facade name app.habit.ui.ComposeUtilsKt, as Kotlin code reads its static field: cachedIconC, the app's cached Close icon, built on first use.
package app.habit.ui

import androidx.compose.ui.graphics.vector.ImageVector

object ComposeUtilsKt {
    @JvmField
    var cachedIconC: ImageVector? = null
}
