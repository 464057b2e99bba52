// Binds the invented sets.SelfRef to kotlin.collections.AbstractCollection (its "(this)" toString check).
package sets

typealias SelfRef = kotlin.collections.AbstractCollection<*>
