package app.util

import android.content.Context
import androidx.core.content.ContextCompat

object AppUtils {

    /** PERMISSION_GRANTED or PERMISSION_DENIED for [permission] in this app. */
    @JvmStatic
    fun checkNotificationPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
