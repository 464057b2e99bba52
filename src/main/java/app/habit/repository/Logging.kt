package app.habit.repository

import android.util.Log

private const val TAG = "HabitRepository"

/** Logs a repository warning (a rejected write, a missing row). */
internal fun logw(message: String) {
    Log.w(TAG, message)
}

/** Logs a repository debug message. */
internal fun logd(message: String) {
    Log.d(TAG, message)
}
