// Binds listbuilderbridge.InternalListBuilder to the stdlib's ListBuilder (internal) and reaches its private checkIsMutable, isReadOnly and Empty.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package listbuilderbridge

import kotlin.collections.builders.ListBuilder

typealias InternalListBuilder = ListBuilder<*>

/** The backing list of an older stdlib's sub-list builder; this stdlib's ListBuilder is always a root, so none. */
val ListBuilder<*>.backingBuilder: Any? get() = null

/** checkIsMutable (private), by reflection. */
fun ListBuilder<*>.checkIsMutable() {
    ListBuilder::class.java.getDeclaredMethod("checkIsMutable").apply { isAccessible = true }.invoke(this)
}

/** isReadOnly (private), by reflection. */
var ListBuilder<*>.isReadOnly: Boolean
    get() = readOnlyField().getBoolean(this)
    set(value) = readOnlyField().setBoolean(this, value)

/** The shared empty builder (private Empty), by reflection. */
val ListBuilder.Companion.Empty: ListBuilder<Any?>
    get() = ListBuilder::class.java.getDeclaredField("Empty").apply { isAccessible = true }.get(null) as ListBuilder<Any?>

private fun readOnlyField() = ListBuilder::class.java.getDeclaredField("isReadOnly").apply { isAccessible = true }
