// Binds the decompiled name x.f to foundation's LazyListScope.
package x

typealias f = androidx.compose.foundation.lazy.LazyListScope
