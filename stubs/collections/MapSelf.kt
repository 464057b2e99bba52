// Binds the invented collections.MapSelf to kotlin.collections.AbstractMap (its "(this Map)" toString check).
package collections

typealias MapSelf = kotlin.collections.AbstractMap<*, *>
