// AndroidViewCalls: calls into AndroidView.android.kt's facade (AndroidView).
package app.ui.compose

import androidx.compose.ui.viewinterop.*

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AndroidViewCalls {
    /** AndroidView(factory, modifier, update) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AndroidView(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>, composer: Composer, changed: Int) {
        // The changed argument is ignored: the body always receives 0 in its place.
        val view: @Composable () -> Unit = {
            AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit)
        }
        (view as (Composer, Int) -> Unit)(composer, 0)
    }
}
