/*
 * Calls callback with the negation of flag each time it is invoked, whatever mode holds.
 */
package app.lambdas

class NegatingLambda(val callback: (Boolean) -> Unit, val flag: Boolean, val mode: Int) : () -> Unit {
    override fun invoke() {
        if (mode != 0) {
            callback(!flag)
        } else {
            callback(!flag)
        }
    }
}
