// Stand-in for the merged lambda of TextLinkScope's annotator registration (kind 1), as StateLambda returns it: the onDispose result that takes the annotator off the scope again.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.DisposableEffectResult

class AnnotatorRemoval(private val kind: Int, private val scope: TextLinkScope, private val annotator: Any?) : DisposableEffectResult {
    override fun dispose() {
        scope.annotatorList.remove(annotator)
    }
}
