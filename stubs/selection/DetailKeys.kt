// Stand-in for the invented selection.DetailKeys (foundation's SelectionHandleInfoKey holder).
package selection

import androidx.compose.ui.semantics.SemanticsPropertyKey

object DetailKeys {
    @JvmField
    val statKey = SemanticsPropertyKey<StatRequest>("SelectionHandleInfo")
}
