package app.habit.logging

import app.pool.AppLog

/** The app's logger for failures whose details the caller reports itself. */
object Logging {
    val logger: Logger = Logger()

    class Logger {
        fun log() {
            AppLog.error()
        }
    }
}
