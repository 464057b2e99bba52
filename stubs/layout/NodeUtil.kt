// Stand-in for the invented layout.NodeUtil (requireCoordinator): the coordinator that transforms a node's vectors.
package layout

object NodeUtil {
    @JvmStatic
    fun coordinator(node: Node): Coordinator = node as Coordinator

    /** Transforms a matrix into the node's coordinates. */
    interface Coordinator {
        fun transformVectors(node: Node, matrix: androidx.compose.ui.graphics.Matrix)
    }
}
