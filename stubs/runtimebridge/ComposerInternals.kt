// Binds the ComposerImpl internals that a merged ReusableContentHost copy reads, by reflection where ComposerImpl keeps them private
// (groupNodeCount, reader as slotReader, changeListWriter, invalidations, reusing, reusingGroup, skipReaderToGroupEnd), startReusableGroup(active) as that copy opens its group,
// and the private ComposerChangeListWriter.pushSlotTableOperationPreamble and ChangeList.operations.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package runtimebridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.runtime.changelist.Operations

private fun composerField(name: String) = ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

val Composer.groupNodeCount: Int get() = composerField("groupNodeCount").getInt(this)

val Composer.slotReader: SlotReader get() = (this as ComposerImpl).reader

val Composer.changeListWriter: ComposerChangeListWriter get() = composerField("changeListWriter").get(this) as ComposerChangeListWriter

val Composer.invalidations: MutableList<Any?> get() = composerField("invalidations").get(this) as MutableList<Any?>

var Composer.reusing: Boolean
    get() = composerField("reusing").getBoolean(this)
    set(value) = composerField("reusing").setBoolean(this, value)

var Composer.reusingGroup: Int
    get() = composerField("reusingGroup").getInt(this)
    set(value) = composerField("reusingGroup").setInt(this, value)

/** startReusableGroup(reuseKey = 207, active), as ReusableContentHost opens its group. */
fun Composer.startReusableGroup(active: Boolean) = startReusableGroup(207, active)

fun ComposerChangeListWriter.pushSlotTableOperationPreamble(forParent: Boolean) {
    ComposerChangeListWriter::class.java.getDeclaredMethod("pushSlotTableOperationPreamble", Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, forParent)
}

val ChangeList.operations: Operations
    get() = ChangeList::class.java.getDeclaredField("operations").apply { isAccessible = true }.get(this) as Operations

/** skipReaderToGroupEnd (private) */
fun Composer.skipReaderToGroupEnd() {
    ComposerImpl::class.java.getDeclaredMethod("skipReaderToGroupEnd").apply { isAccessible = true }.invoke(this)
}
