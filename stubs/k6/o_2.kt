// Binds the decompiled name k6.o_2 (kotlin collections facade) to its Y, listOf of two values.
package k6

object o_2 {
    @JvmStatic
    fun Y(first: Any?, second: Any?): List<Any?> = listOf(first, second)
}
