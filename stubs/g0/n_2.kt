// Stand-in for the decompiled g0.n_2 (a foundation text-selection holder, guessed SelectionRegistrarImpl): d is the handler that e(index) asks.
package g0

class n_2(@JvmField val d: Handler) {
    fun interface Handler {
        fun e(index: Int): Any?
    }
}
