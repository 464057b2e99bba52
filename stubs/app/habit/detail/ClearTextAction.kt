// The R8-merged Function0 lambdas in their kind 0: a text field's clear action, onValueChange("").
package app.habit.detail

class ClearTextAction(@JvmField val onValueChange: (Any?) -> Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
