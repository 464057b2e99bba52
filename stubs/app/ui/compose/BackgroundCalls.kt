// BackgroundCalls: calls into BackgroundKt (Modifier.background(color, shape)).
package app.ui.compose

import androidx.compose.foundation.*

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BackgroundCalls {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
