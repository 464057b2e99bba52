// Stand-in for SwitchLambda branch 5's traverseDescendants (TraversableNodeKt): visits a node's descendants.
package app.dispatch

object NodeTraversal {
    @JvmStatic
    fun visitDescendants(node: VisitedNode, visitor: (Any?) -> Any?) {
        (node as? Descendants)?.descendants()?.forEach { visitor(it) }
    }

    /** A node that lists its descendants. */
    interface Descendants {
        fun descendants(): List<Any?>
    }
}
