// Reaches the private fields of foundation's internal TextLinkScope by reflection: layoutResultState = its layout-result state, annotatorList = its annotators.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package app.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/** textLayoutResult is a delegated state; layoutResultState hands out that state itself. */
val TextLinkScope.layoutResultState: MutableState<TextLayoutResult?>
    get() = TextLinkScope::class.java.getDeclaredField("textLayoutResult\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<TextLayoutResult?>

/** The private annotators list. */
val TextLinkScope.annotatorList: MutableList<Any?>
    get() = TextLinkScope::class.java.getDeclaredField("annotators")
        .apply { isAccessible = true }.get(this) as MutableList<Any?>
