// Binds the decompiled name x.u_2 to foundation's LazyListState.
package x

typealias u_2 = androidx.compose.foundation.lazy.LazyListState
