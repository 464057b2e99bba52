// Binds runtimebridge.ComposerErrorCalls to Compose runtime's ComposerKt (removeInvalidationRange = removeRange of invalidations, private: by reflection; composeRuntimeError = composeRuntimeError).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtimebridge

object ComposerErrorCalls {
    @JvmStatic
    fun removeInvalidationRange(invalidations: List<*>, start: Int, end: Int) {
        Class.forName("androidx.compose.runtime.ComposerKt")
            .getDeclaredMethod("removeRange", List::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(null, invalidations, start, end)
    }

    @JvmStatic
    fun composeRuntimeError(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
}
