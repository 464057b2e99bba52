// Stand-in for a foundation text-selection holder (guessed SelectionRegistrarImpl): handler is what get(index) asks.
package app.habit.ui

class IndexedHandlerHolder(@JvmField val handler: Handler) {
    fun interface Handler {
        fun get(index: Int): Any?
    }
}
