// Binds the decompiled name w0.a_2, as a type, to Compose runtime's ComposableLambda (the function a_2(key, tracked, block) builds one).
package w0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
