// Binds the decompiled name w0.b_2 to Compose runtime's ComposableLambdaKt (b = rememberComposableLambda(key, tracked = true, block)).
@file:Suppress("UNCHECKED_CAST")

package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object b_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda {
        val lambda: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (lambda as (Composer, Int) -> ComposableLambda)(composer, 0)
    }

    /** rememberComposableLambda(key, tracked = true, block), as b */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda = b(key, block, composer)
}
