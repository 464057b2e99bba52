// Binds the decompiled name z2_2 (app.ui.compose) to foundation's internal TextLinkScope: b = its layout-result state, c = text, d = annotators.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package app.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

typealias z2_2 = TextLinkScope

/** textLayoutResult is a delegated state; b hands out that state itself. */
val TextLinkScope.b: MutableState<TextLayoutResult?>
    get() = TextLinkScope::class.java.getDeclaredField("textLayoutResult\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<TextLayoutResult?>

val TextLinkScope.c: AnnotatedString get() = text

/** The private annotators list. */
val TextLinkScope.d: MutableList<Any?>
    get() = TextLinkScope::class.java.getDeclaredField("annotators")
        .apply { isAccessible = true }.get(this) as MutableList<Any?>
