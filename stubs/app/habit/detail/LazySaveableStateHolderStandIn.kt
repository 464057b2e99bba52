// Stand-in for foundation's LazySaveableStateHolder (file-private): its wrappedHolder state.
package app.habit.detail

import androidx.compose.runtime.MutableState

class LazySaveableStateHolderStandIn(@JvmField val wrappedHolder: MutableState<Any?>)
