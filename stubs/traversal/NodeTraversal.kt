// Stand-in for the invented traversal.NodeTraversal (TraversableNodeKt.traverseDescendants): visits a node's descendants.
package traversal

object NodeTraversal {
    @JvmStatic
    fun visitDescendants(node: nodes.Node, visitor: (Any?) -> Any?) {
        (node as? Descendants)?.descendants()?.forEach { visitor(it) }
    }

    /** A node that lists its descendants. */
    interface Descendants {
        fun descendants(): List<Any?>
    }
}
