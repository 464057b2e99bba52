package app.pool

import android.util.Log

/** The app's debug log, under one tag. */
object AppLog {
    private const val TAG = "Habit"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }
}
