// Binds the decompiled name k6.p_2 to kotlin.collections.CollectionsKt: c0 = collectionSizeOrDefault(10).
package k6

object p_2 {
    @JvmStatic
    fun c0(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
