// An R8-renamed logger whose `logger.i()` logs a caught failure, bound to android.util.Log.
package app.ui.statistics

object FailureLog {
    val logger = Logger

    object Logger {
        fun i(vararg args: Any?) {
            android.util.Log.i("Habit", args.joinToString())
        }
    }
}
