// Binds the decompiled name x.f to foundation's LazyListScope.
package x

typealias f = androidx.compose.foundation.lazy.LazyListScope

/** items(count, key, contentType, itemContent); the content is a compiled composable item lambda. */
@Suppress("UNCHECKED_CAST")
fun f.c(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
