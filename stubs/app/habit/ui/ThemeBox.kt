// ThemeBox.Apply, as ScreenContentLambda calls it with its composer: material3's MaterialTheme in its compiled form.
package app.habit.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ThemeBox {
    /** MaterialTheme(colorScheme, shapes, typography, content), run with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun Apply(colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { MaterialTheme(colorScheme, shapes, typography, content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
