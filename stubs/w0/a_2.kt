// Binds the decompiled name w0.a_2 to Compose runtime's ComposableLambdaImpl (internal: Kotlin callers need the INVISIBLE_REFERENCE suppress; Java names the class itself).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambdaImpl
