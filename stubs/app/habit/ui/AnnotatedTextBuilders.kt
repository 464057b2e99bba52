// Compose text pieces for the policy link text: textStyleOf / spanStyleOf are the default-args constructors of
// TextStyle and SpanStyle (colours and sizes packed); mutableRangeOf builds AnnotatedString.Builder's private
// MutableRange by reflection; reflectedText / reflectedStyleStack / reflectedAnnotations read the Builder's private
// text, styleStack and annotations by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.habit.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle(color, fontSize, ...) with the default-args mask: bit 0 color, bit 1 fontSize. The call sites pass
 * only these two (mask 16777212); the other slots take their defaults.
 */
fun textStyleOf(color: Long, fontSize: Long, fontWeight: FontWeight?, p3: Long, p4: Int, p5: Long, mask: Int): TextStyle =
    TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
    )

/** SpanStyle(color ... shadow); bit n of mask gives parameter n its default. */
fun spanStyleOf(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    fun isDefault(bit: Int) = mask and (1 shl bit) != 0
    return SpanStyle(
        color = if (isDefault(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(1)) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (isDefault(2)) null else fontWeight,
        fontStyle = if (isDefault(3)) null else fontStyle,
        fontSynthesis = if (isDefault(4)) null else fontSynthesis,
        fontFamily = if (isDefault(5)) null else fontFamily,
        fontFeatureSettings = if (isDefault(6)) null else fontFeatureSettings,
        letterSpacing = if (isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        baselineShift = if (isDefault(8)) null else baselineShift,
        textGeometricTransform = if (isDefault(9)) null else textGeometricTransform,
        localeList = if (isDefault(10)) null else localeList,
        background = if (isDefault(11)) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (isDefault(12)) null else textDecoration,
        shadow = if (isDefault(13)) null else shadow,
    )
}

/** MutableRange(item, start, end, tag) with the default-args mask: bit 2 end (Int.MIN_VALUE), bit 3 tag (""). */
fun mutableRangeOf(item: Any?, start: Int, end: Int, mask: Int): Any {
    val type = Class.forName("androidx.compose.ui.text.AnnotatedString\$Builder\$MutableRange")
    val constructor = type.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(item, start, if (mask and 4 != 0) Int.MIN_VALUE else end, "")
}

private fun AnnotatedString.Builder.field(name: String): Any? =
    AnnotatedString.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val AnnotatedString.Builder.reflectedText: StringBuilder get() = field("text") as StringBuilder

@Suppress("UNCHECKED_CAST")
val AnnotatedString.Builder.reflectedStyleStack: MutableList<Any?> get() = field("styleStack") as MutableList<Any?>

@Suppress("UNCHECKED_CAST")
val AnnotatedString.Builder.reflectedAnnotations: MutableList<Any?> get() = field("annotations") as MutableList<Any?>
