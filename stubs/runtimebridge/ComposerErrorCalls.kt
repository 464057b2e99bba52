// Binds runtimebridge.ComposerErrorCalls to Compose runtime's ComposerKt (a = removeRange of invalidations, private: by reflection; b = composeRuntimeError).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtimebridge

object ComposerErrorCalls {
    @JvmStatic
    fun a(invalidations: List<*>, start: Int, end: Int) {
        Class.forName("androidx.compose.runtime.ComposerKt")
            .getDeclaredMethod("removeRange", List::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(null, invalidations, start, end)
    }

    @JvmStatic
    fun b(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
}
