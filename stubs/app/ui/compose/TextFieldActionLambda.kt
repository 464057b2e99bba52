// Stand-in: CoreTextField's private onImeAction (mode 2) / onClick (mode 3) semantics lambdas; they report no action done.
package app.ui.compose

class TextFieldActionLambda(private val mode: Int, private val state: Any?, private val target: Any?) : () -> Boolean {
    override fun invoke(): Boolean = false
}
