// Stand-in for SwitchLambda branch 1's semantics key (foundation's SelectionHandleInfoKey holder).
package app.dispatch

import androidx.compose.ui.semantics.SemanticsPropertyKey

object HandleInfoKeys {
    @JvmField
    val handleInfoKey = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}
