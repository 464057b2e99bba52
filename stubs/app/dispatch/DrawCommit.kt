// Stand-in for SwitchLambda branch 20's commit: commits what was begun on a draw target.
package app.dispatch

object DrawCommit {
    @JvmStatic
    fun commit(target: DrawTarget, size: Long) {
        (target as? Committer)?.commit(size)
    }

    /** A draw target that restores its size on commit. */
    interface Committer {
        fun commit(size: Long)
    }
}
