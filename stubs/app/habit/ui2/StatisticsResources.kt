// Binds the invented names app.habit.ui2.getLocalizedString (Compose's stringResource) and
// getKeyboardArrowLeftIcon (material's Icons.AutoMirrored.Outlined.KeyboardArrowLeft).
package app.habit.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

@Composable
fun getLocalizedString(id: Int): String = stringResource(id)

fun getKeyboardArrowLeftIcon(): ImageVector = Icons.AutoMirrored.Outlined.KeyboardArrowLeft
