// Binds collectionsbridge.CollectionSizeCalls to kotlin.collections.CollectionsKt: collectionSizeOrDefault = collectionSizeOrDefault(10).
package collectionsbridge

object CollectionSizeCalls {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
