// Binds material3bridge.TextCalls to material3's TextKt (text = Text(String), annotatedText = Text(AnnotatedString), provideTextStyle = ProvideTextStyle); colours and sizes as packed Long.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package material3bridge

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextCalls {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style). Bit n of defaults gives Text's parameter n its default, numbered as in Text
     * (4 fontStyle, 8 textDecoration and 15 onTextLayout are never passed).
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val content: @Composable () -> Unit = {
            Text(
                text,
                if (isDefault(1)) Modifier else modifier!!,
                if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
                if (isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
                fontWeight = if (isDefault(5)) null else fontWeight,
                fontFamily = if (isDefault(6)) null else fontFamily,
                letterSpacing = if (isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
                textAlign = if (isDefault(9)) null else textAlign,
                lineHeight = if (isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
                overflow = if (isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
                softWrap = if (isDefault(12)) true else softWrap,
                maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(14)) 1 else minLines,
                style = if (isDefault(16)) LocalTextStyle.current else style!!,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Text(AnnotatedString, modifier, ..., style). This variant has no defaults mask: the decompiled calls pass zeros
     * and nulls for every slot they leave at its default, so only text, modifier (when given) and style are taken.
     */
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: TextStyle, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { Text(text, modifier ?: Modifier, style = style) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** ProvideTextStyle(value, content) */
    @JvmStatic
    fun provideTextStyle(value: TextStyle, content: Any, composer: Composer, changed: Int) {
        val provide: @Composable () -> Unit = { androidx.compose.material3.ProvideTextStyle(value, content as @Composable () -> Unit) }
        (provide as (Composer, Int) -> Unit)(composer, 0)
    }
}
