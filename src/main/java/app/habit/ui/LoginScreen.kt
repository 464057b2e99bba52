package app.habit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The account area of the settings list (SharedContentLambda's item above the login and logout buttons;
 * FormFieldLambda's fallback kind). No sign-in service exists: it shows the account icon only.
 */
@Composable
fun LoginScreen() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.Filled.AccountCircle, contentDescription = null, modifier = Modifier.size(64.dp), tint = lightGrayColor)
    }
}
