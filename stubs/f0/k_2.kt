// Stand-in for foundation's TextStringSimpleNode (internal, no companion for n0): n = textSubstitution, n0 = its private invalidateForTranslate.
package f0

abstract class k_2 {
    @JvmField
    var n: Any? = null

    companion object {
        @JvmStatic
        fun n0(node: k_2) {}
    }
}
