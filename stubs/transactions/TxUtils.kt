// Stand-in for the invented transactions.TxUtils: commits what was begun on a draw target.
package transactions

object TxUtils {
    @JvmStatic
    fun commit(target: drawing.DrawTarget, size: Long) {
        (target as? Committer)?.commit(size)
    }

    /** A draw target that restores its size on commit. */
    interface Committer {
        fun commit(size: Long)
    }
}
