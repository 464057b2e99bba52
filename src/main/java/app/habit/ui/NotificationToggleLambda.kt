package app.habit.ui

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.dispatch.SwitchLambda
import app.util.AppUtils

/**
 * The daily reminder switch of the settings page (kind 11 of the merged one-argument lambdas). Turning it on
 * on Android 13+ without the notification permission asks for it through the page's launcher,
 * whose result goes to SwitchLambda(17); otherwise SwitchLambda(17) stores the choice and sets or
 * cancels the daily alarm at once.
 */
class NotificationToggleLambda(
    private val context: Context,
    private val launcher: ActivityResultLauncher<String>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            AppUtils.checkNotificationPermission(context, Manifest.permission.POST_NOTIFICATIONS) != 0
        ) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            SwitchLambda(17, context).invoke(enabled)
        }
    }
}
