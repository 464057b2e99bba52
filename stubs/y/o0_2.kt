// Stand-in for foundation's LazySaveableStateHolder (file-private): b = its wrappedHolder state.
package y

import androidx.compose.runtime.MutableState

class o0_2(@JvmField val b: MutableState<Any?>)
