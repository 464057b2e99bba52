// Binds the decompiled name o0.d0_2 (R8-merged DisposableEffect lambdas) in its kind 19: a cached lazy item's effect, whose dispose clears the item's content.
package o0

import androidx.compose.runtime.DisposableEffectResult
import app.habit.detail.CachedItemContentStandIn

class d0_2(@JvmField val kind: Int, @JvmField val item: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            (item as CachedItemContentStandIn).b = null
        }
    }
}
