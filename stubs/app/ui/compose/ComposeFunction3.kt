// Binds the decompiled name app.ui.compose.ComposeFunction3 (a compiled composable lambda: Function3 over
// its arguments, composer and mask at the end) to an interface whose invoke is @Composable.
package app.ui.compose

import androidx.compose.runtime.Composable

interface ComposeFunction3 {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
}
