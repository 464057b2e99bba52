// Binds the decompiled name w0.a_2 to Compose runtime's ComposableLambda (the compiled form of a composable lambda).
package w0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
