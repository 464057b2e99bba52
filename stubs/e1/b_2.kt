// Stand-in for e1.b_2, a ui node that keeps a lazily made graphics state (f_2); the real node class is not identified.
package e1

import androidx.compose.ui.Modifier

abstract class b_2 : Modifier.Node() {
    @JvmField
    var f_2: i? = null
}
