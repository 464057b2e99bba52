// Binds the decompiled name app.ui.compose.ComposeFunction4 (a compiled composable lambda: Function4 over
// its arguments, composer and mask at the end) to an interface whose invoke is @Composable.
package app.ui.compose

import androidx.compose.runtime.Composable

interface ComposeFunction4 {
    @Composable
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
