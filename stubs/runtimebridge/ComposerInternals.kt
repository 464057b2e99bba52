// Binds the ComposerImpl internals that a merged ReusableContentHost copy reads, by reflection where ComposerImpl keeps them private:
// k = groupNodeCount, F = reader, L = changeListWriter, r = invalidations, x = reusing, y = reusingGroup; T(active) = startReusableGroup(reuseKey, active).
// The SlotReader (g = currentGroup, h = currentEnd, i = parent, m = skipToGroupEnd), ComposerChangeListWriter (d = pushSlotTableOperationPreamble,
// private; b = changeList), ChangeList (a = operations, private) and Operations (W = push) members are named as that copy calls them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package runtimebridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations

private fun composerField(name: String) = ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

val Composer.k: Int get() = composerField("groupNodeCount").getInt(this)

val Composer.F: SlotReader get() = (this as ComposerImpl).reader

val Composer.L: ComposerChangeListWriter get() = composerField("changeListWriter").get(this) as ComposerChangeListWriter

val Composer.r: MutableList<Any?> get() = composerField("invalidations").get(this) as MutableList<Any?>

var Composer.x: Boolean
    get() = composerField("reusing").getBoolean(this)
    set(value) = composerField("reusing").setBoolean(this, value)

var Composer.y: Int
    get() = composerField("reusingGroup").getInt(this)
    set(value) = composerField("reusingGroup").setInt(this, value)

/** startReusableGroup(reuseKey = 207, active), as ReusableContentHost opens its group. */
fun Composer.T(active: Boolean) = startReusableGroup(207, active)

val SlotReader.g: Int get() = currentGroup
val SlotReader.h: Int get() = currentEnd
val SlotReader.i: Int get() = parent
fun SlotReader.m() = skipToGroupEnd()

fun ComposerChangeListWriter.d(forParent: Boolean) {
    ComposerChangeListWriter::class.java.getDeclaredMethod("pushSlotTableOperationPreamble", Boolean::class.java)
        .apply { isAccessible = true }.invoke(this, forParent)
}

val ComposerChangeListWriter.b: ChangeList get() = changeList

val ChangeList.a: Operations
    get() = ChangeList::class.java.getDeclaredField("operations").apply { isAccessible = true }.get(this) as Operations

fun Operations.W(operation: Operation) = push(operation)

/** skipReaderToGroupEnd (private) */
fun Composer.K() {
    ComposerImpl::class.java.getDeclaredMethod("skipReaderToGroupEnd").apply { isAccessible = true }.invoke(this)
}
