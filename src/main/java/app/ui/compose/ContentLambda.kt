package app.ui.compose

import app.ui.compose.CoreTextFieldCalls
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.Composer

class ContentLambda(val text: AnnotatedString?, val modifier: Modifier?, val style: androidx.compose.ui.text.TextStyle?, val onValueChange: ((TextLayoutResult) -> Unit)?,
        val minLines: Int, val singleLine: Boolean, val keyboardType: Int, val imeAction: Int, val colors: Map<*, *>?, val flags: Int) :
        Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        // arg2 is ignored. The lowest bit of flags is forced on before R, and every other
        // constructor value reaches CoreTextFieldCalls.BasicText unchanged.
        val changed = runtimebridge.RuntimeCalls.updateChangedFlags(flags or 1)
        CoreTextFieldCalls.BasicText(text, modifier, style, onValueChange, minLines, singleLine, keyboardType, imeAction, colors, composer, changed)
        return Unit
    }
}
