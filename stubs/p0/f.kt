// Binds the decompiled name p0.f to Compose runtime's changelist Operation objects (c = DeactivateCurrentGroup, internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package p0

import androidx.compose.runtime.changelist.Operation

object f {
    @JvmField
    val c: Operation = Operation.DeactivateCurrentGroup
}
