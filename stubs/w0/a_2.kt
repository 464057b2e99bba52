// Binds the decompiled name w0.a_2 to Compose runtime's ComposableLambdaImpl(key, tracked, block) (internal: built here, typed as its public ComposableLambda).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

fun a_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambdaImpl(key, tracked, block)
