// Binds the invented name screens.CommonUtils to the Kotlin runtime's Result check (kotlin.ResultKt.throwOnFailure) and the app's nickname filter merged into it (filterInput = app.habit.ui.truncateCodePoints).
package screens

object CommonUtils {
    /** Rethrows the failure a resumed coroutine was given, as compiled suspend lambdas do first. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** The nickname and title limit: at most 12 code points. */
    @JvmStatic
    fun filterInput(input: String): String = app.habit.ui.truncateCodePoints(input)
}
