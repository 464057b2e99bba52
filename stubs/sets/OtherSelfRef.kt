// Binds the invented sets.OtherSelfRef to kotlin.collections.AbstractMap (its "(this)" toString check).
package sets

typealias OtherSelfRef = kotlin.collections.AbstractMap<*, *>
