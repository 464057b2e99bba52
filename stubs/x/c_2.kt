// Binds the decompiled name x.c_2 to foundation's LazyItemScope.
package x

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
