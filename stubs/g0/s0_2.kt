// Stand-in: the R8-merged foundation size-callback lambda g0.s0_2 (density, size state, kind) of ComposableLambda kind 2 (reached by no job); invoking it does nothing.
package g0

class s0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
