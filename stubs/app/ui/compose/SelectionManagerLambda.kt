// Stand-in: CoreTextField's private TextFieldSelectionManager semantics lambdas (1 long click, 2 copy, 3 cut, 0 paste); they report no action done.
package app.ui.compose

class SelectionManagerLambda(private val manager: Any?, private val mode: Int) : () -> Boolean {
    override fun invoke(): Boolean = false
}
