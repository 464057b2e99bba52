// Stand-in for foundation's LazySaveableStateHolder (file-private): b = its wrappedHolder state.
package app.habit.detail

import androidx.compose.runtime.MutableState

class LazySaveableStateHolderStandIn(@JvmField val b: MutableState<Any?>)
