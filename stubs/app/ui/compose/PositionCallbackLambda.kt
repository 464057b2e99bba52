// Stand-in: the R8-merged foundation lambda (kind, state, size state) that ComposableLambda kind 2 (reached by no job) builds as a position callback; invoking it gives 0.
package app.ui.compose

class PositionCallbackLambda(@JvmField val kind: Int, @JvmField val state: Any?, @JvmField val sizeState: Any?) : () -> Any? {
    override fun invoke(): Any? = 0L
}
