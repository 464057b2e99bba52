// Binds the decompiled name x0.k_2 to runtime-saveable's SaveableStateRegistry.
package x0

typealias k_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
