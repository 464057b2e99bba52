// Binds the decompiled name o0.w0_2 (merged runtime singletons) to its field i, the structural equality policy.
package o0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object w0_2 {
    @JvmField
    val i: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
