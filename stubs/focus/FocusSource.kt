// Stand-in for the invented focus.FocusSource (the source a focus request names; FocusRequester.requestFocus takes none, so request(source) drops it).
package focus

import androidx.compose.ui.focus.FocusRequester

object FocusSource {
    @JvmField
    val pointer: Any = Any()
}

fun FocusRequester.request(source: Any) = requestFocus()
