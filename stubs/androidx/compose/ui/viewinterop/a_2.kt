// Binds the decompiled name androidx.compose.ui.viewinterop.a_2 (AndroidView.android.kt's facade) to AndroidView.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** AndroidView(factory, modifier, update) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>, composer: Composer, changed: Int) {
        val view: @Composable () -> Unit = {
            AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit)
        }
        (view as (Composer, Int) -> Unit)(composer, 0)
    }
}
