// Stand-in for the invented nodes.Node: a traversable Modifier.Node with next/parent links.
package nodes

interface Node {
    val node: androidx.compose.ui.Modifier.Node
    var next: Any?
    var parent: Any?
}
