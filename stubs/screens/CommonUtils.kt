// Binds the invented name screens.CommonUtils to the Kotlin runtime's Result check (kotlin.ResultKt.throwOnFailure).
package screens

object CommonUtils {
    /** Rethrows the failure a resumed coroutine was given, as compiled suspend lambdas do first. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
