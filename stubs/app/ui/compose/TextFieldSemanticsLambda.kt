// Stand-in: CoreTextField's private getTextLayoutResult (mode 2) / setText (receiver) semantics lambdas; they report no action done.
package app.ui.compose

class TextFieldSemanticsLambda(private val state: Any?, private val modeOrReceiver: Any?) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = false
}
