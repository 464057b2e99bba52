// Stand-in for foundation's TextStringSimpleNode (internal, no companion for invalidateForTranslate, which is private there).
package app.lambdas

abstract class TextStringSimpleNodeStandIn {
    @JvmField
    var textSubstitution: Any? = null

    companion object {
        @JvmStatic
        fun invalidateForTranslate(node: TextStringSimpleNodeStandIn) {}
    }
}
