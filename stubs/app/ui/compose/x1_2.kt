// Binds the decompiled name x1_2 (app.ui.compose) to foundation's internal TextDragObserver: c = onStart(packed offset), e = onDrag, a = onStop.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

typealias x1_2 = TextDragObserver

fun TextDragObserver.c(offset: Long) = onStart(Offset(offset))

fun TextDragObserver.e(delta: Offset) = onDrag(delta)

fun TextDragObserver.a() = onStop()
