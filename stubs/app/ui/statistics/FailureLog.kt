// A logger whose `logger.info()` logs a caught failure, bound to android.util.Log.
package app.ui.statistics

object FailureLog {
    val logger = Logger

    object Logger {
        fun info(vararg args: Any?) {
            android.util.Log.i("Habit", args.joinToString())
        }
    }
}
