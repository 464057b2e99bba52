// Stand-in for foundation's TextAnnotatedStringNode (internal, private constructor, no companion for n0): r = textSubstitution, n0 = its private invalidateForTranslate.
package f0

abstract class h_2 {
    @JvmField
    var r: Any? = null

    companion object {
        @JvmStatic
        fun n0(node: h_2) {}
    }
}
