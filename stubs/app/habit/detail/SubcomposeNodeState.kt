// Stand-in for SubcomposeLayout's NodeState (private in LayoutNodeSubcompositionsState): f = its active state.
package app.habit.detail

import androidx.compose.runtime.MutableState

class SubcomposeNodeState(@JvmField val f: MutableState<Any?>)
