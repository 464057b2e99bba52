// Stand-in for the R8-merged DisposableEffect lambdas in their kind 19: a cached lazy item's effect, whose dispose clears the item's content.
package standins

import androidx.compose.runtime.DisposableEffectResult
import app.habit.detail.CachedItemContentStandIn

class LazyItemDisposableEffect(@JvmField val kind: Int, @JvmField val item: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            (item as CachedItemContentStandIn).content = null
        }
    }
}
