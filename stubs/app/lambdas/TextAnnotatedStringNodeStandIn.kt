// Stand-in for foundation's TextAnnotatedStringNode (internal, private constructor, no companion for invalidateForTranslate, which is private there).
package app.lambdas

abstract class TextAnnotatedStringNodeStandIn {
    @JvmField
    var textSubstitution: Any? = null

    companion object {
        @JvmStatic
        fun invalidateForTranslate(node: TextAnnotatedStringNodeStandIn) {}
    }
}
