// Binds the decompiled name i2_2 (app.ui.compose; the merged lambda of TextLinkScope's annotator registration, kind 1): the onDispose result that takes the annotator off the scope again.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult

class i2_2(private val kind: Int, private val scope: z2_2, private val annotator: Any?) : DisposableEffectResult {
    override fun dispose() {
        scope.d.remove(annotator)
    }
}
