// Binds the decompiled name app.ui.compose.ComposeFunction3 (a compiled composable lambda: Function3 over
// its arguments, composer and mask at the end) to an interface whose invoke is @Composable; it is also the
// plain (scope, Composer, Int) -> Any? that ComposableLambdaImpl calls, running that content with the composer.
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

interface ComposeFunction3 : (Any?, Composer, Int) -> Any? {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?

    /** The compiled form: runs the composable invoke on the receiver scope p1 with the caller's composer. */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? {
        val body: @Composable () -> Unit = { invoke(p1, null, null) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2, 0)
        return Unit
    }
}
