// Binds the invented collections.CollectionSelf to kotlin.collections.AbstractCollection (its "(this Collection)" toString check).
package collections

typealias CollectionSelf = kotlin.collections.AbstractCollection<*>
