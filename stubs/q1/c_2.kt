// Binds the decompiled name q1.c_2 (R8 static merge) to the library functions it holds (D = the Add icon, t = Modifier.alpha).
package q1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    /** Icons.Filled.Add */
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.Add

    /** Modifier.alpha */
    @JvmStatic
    fun t(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
