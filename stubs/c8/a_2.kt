// Binds the decompiled name c8.a_2 (an R8-renamed logger whose `a.i()` logs a caught failure) to android.util.Log.
package c8

object a_2 {
    val a = Logger

    object Logger {
        fun i(vararg args: Any?) {
            android.util.Log.i("Habit", args.joinToString())
        }
    }
}
