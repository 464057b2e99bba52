// Binds the decompiled name f2.i to ui's SemanticsConfiguration (c = set(key, value)).
package f2

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias i = SemanticsConfiguration

@Suppress("UNCHECKED_CAST")
fun SemanticsConfiguration.c(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)
