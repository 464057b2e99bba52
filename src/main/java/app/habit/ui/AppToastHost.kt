package app.habit.ui

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/** Shows each AppToasts message as a short Android toast while it is in the composition. */
@Composable
fun AppToastHost() {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        AppToasts.toastEvents.collect { toast ->
            Toast.makeText(context, toast.message, Toast.LENGTH_SHORT).show()
        }
    }
}
