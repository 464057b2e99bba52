// Binds the decompiled name g6.j_2 (R8-merged Function0 lambdas) in its kind 0: a text field's clear action, onValueChange("").
package g6

class j_2(@JvmField val onValueChange: (Any?) -> Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
