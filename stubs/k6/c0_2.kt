// Binds the decompiled name k6.c0_2 (a kotlin.collections facade) to emptyMap.
package k6

object c0_2 {
    /** emptyMap. */
    @JvmStatic
    fun d0(): Map<Any?, Any?> = emptyMap()
}
