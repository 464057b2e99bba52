// Stand-in: the R8-merged foundation size-callback lambda (density, size state, kind) of ComposableLambda kind 2 (reached by no job); invoking it does nothing.
package app.ui.compose

class InertSizeCallback(@JvmField val density: Any?, @JvmField val sizeState: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
