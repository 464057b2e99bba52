// Stand-in for SubcomposeLayout's NodeState (private in LayoutNodeSubcompositionsState): f = its active state.
package w1

import androidx.compose.runtime.MutableState

class x_2(@JvmField val f: MutableState<Any?>)
