// Binds runtimebridge.ChangeListOperations to Compose runtime's changelist Operation objects (DeactivateCurrentGroup = DeactivateCurrentGroup, internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package runtimebridge

import androidx.compose.runtime.changelist.Operation

object ChangeListOperations {
    @JvmField
    val DeactivateCurrentGroup: Operation = Operation.DeactivateCurrentGroup
}
