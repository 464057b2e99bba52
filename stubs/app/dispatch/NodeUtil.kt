// Stand-in for SwitchLambda branch 2's requireCoordinator: the coordinator that transforms a node's vectors.
package app.dispatch

object NodeUtil {
    @JvmStatic
    fun coordinator(node: LayoutTreeNode): Coordinator = node as Coordinator

    /** Transforms a matrix into the node's coordinates. */
    interface Coordinator {
        fun transformVectors(node: LayoutTreeNode, matrix: androidx.compose.ui.graphics.Matrix)
    }
}
