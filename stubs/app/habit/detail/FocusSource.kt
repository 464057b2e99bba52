// Stand-in for the focus source that PendingSyncKt's selection press names (the source a focus request names; FocusRequester.requestFocus takes none, so request(source) drops it).
package app.habit.detail

import androidx.compose.ui.focus.FocusRequester

object FocusSource {
    @JvmField
    val pointer: Any = Any()
}

fun FocusRequester.request(source: Any) = requestFocus()
