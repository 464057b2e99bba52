// Binds the decompiled name app.ui.compose.ComposeFunction2 (a compiled composable lambda: Function2 over
// its arguments, composer and mask at the end) to an interface whose invoke is @Composable; it is also the
// plain (Composer, Int) -> Any? that ComposableLambdaImpl and restarts call, running that content with the composer.
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

interface ComposeFunction2 : (Composer, Int) -> Any? {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?): Any?

    /** The compiled form: runs the composable invoke with the caller's composer. */
    override fun invoke(p1: Composer, p2: Int): Any? {
        val body: @Composable () -> Unit = { invoke(null, null) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p1, 0)
        return Unit
    }
}
