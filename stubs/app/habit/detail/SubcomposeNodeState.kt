// Stand-in for SubcomposeLayout's NodeState (private in LayoutNodeSubcompositionsState): its activeState.
package app.habit.detail

import androidx.compose.runtime.MutableState

class SubcomposeNodeState(@JvmField val activeState: MutableState<Any?>)
