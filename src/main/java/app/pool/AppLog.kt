package app.pool

import android.util.Log

/** The app's log. */
object AppLog {
    private const val TAG = "Habit"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    /** Logs a failure at the caller; the caller reports the details itself. */
    fun error() {
        Log.e(TAG, "error", Throwable())
    }
}
