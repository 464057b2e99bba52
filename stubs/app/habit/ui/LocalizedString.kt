// Binds the invented name app.habit.ui.getLocalizedString(composer, id) (Compose's stringResource in its compiled form).
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** composer is the caller's own Composer, which stringResource takes implicitly. */
@Composable
fun getLocalizedString(composer: Composer, id: Int): String = stringResource(id)
