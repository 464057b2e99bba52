// Binds the decompiled name h2.o_2 to Compose's ParagraphInfo (internal); b..g are its index and position fields.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package h2

import androidx.compose.ui.text.ParagraphInfo

typealias o_2 = ParagraphInfo

val ParagraphInfo.b: Int get() = startIndex
val ParagraphInfo.c: Int get() = endIndex
val ParagraphInfo.d: Int get() = startLineIndex
val ParagraphInfo.e: Int get() = endLineIndex
val ParagraphInfo.f: Float get() = top
val ParagraphInfo.g: Float get() = bottom
