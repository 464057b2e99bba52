// Binds the name TextDragObserver, as app.ui.compose files use it, to foundation's internal text TextDragObserver.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.ui.compose

typealias TextDragObserver = androidx.compose.foundation.text.TextDragObserver
