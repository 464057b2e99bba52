// Binds the decompiled name f0.b_2 to foundation's MinLinesConstrainer (internal); a-d its inputs, h its cached last one.
// b_2(...) is the private constructor: it compiles, but fails at run time (IllegalAccessError); no job reaches it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "CONFLICTING_OVERLOADS")

package f0

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias b_2 = MinLinesConstrainer

val MinLinesConstrainer.a: LayoutDirection get() = layoutDirection
val MinLinesConstrainer.b: TextStyle get() = inputTextStyle
val MinLinesConstrainer.c: Density get() = density
val MinLinesConstrainer.d: FontFamily.Resolver get() = fontFamilyResolver

/** The companion's private static last, by reflection. */
var MinLinesConstrainer.Companion.h: MinLinesConstrainer?
    get() = lastField().get(null) as MinLinesConstrainer?
    set(value) = lastField().set(null, value)

private fun lastField() = MinLinesConstrainer::class.java.getDeclaredField("last").apply { isAccessible = true }
