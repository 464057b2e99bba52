// Stand-in for y.v_2 (R8-merged lazy layout functions): d = SkippableItem (private), which draws the provider's item under the saveable state of its key; the provider is the x.i stand-in.
package y

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

object v_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(provider: x.i, saveableStateHolder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {}
}
