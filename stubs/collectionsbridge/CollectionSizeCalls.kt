// Binds collectionsbridge.CollectionSizeCalls to kotlin.collections.CollectionsKt: c0 = collectionSizeOrDefault(10).
package collectionsbridge

object CollectionSizeCalls {
    @JvmStatic
    fun c0(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
