// Binds runtimebridge.ComposableLambdaCalls to Compose runtime's ComposableLambdaKt (rememberComposableLambda = rememberComposableLambda(key, tracked = true, block)).
@file:Suppress("UNCHECKED_CAST")

package runtimebridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdaCalls {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val lambda: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        // The lambda is run with changed flags 0.
        return (lambda as (Composer, Int) -> ComposableLambda)(composer, 0)
    }
}
