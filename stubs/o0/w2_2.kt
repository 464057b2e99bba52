// Binds the decompiled name o0.w2_2 to Compose's State.
package o0

typealias w2_2 = androidx.compose.runtime.State<Any?>
