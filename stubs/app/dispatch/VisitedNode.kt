// Stand-in for SwitchLambda branch 5's visited node: a traversable Modifier.Node with next/parent links.
package app.dispatch

interface VisitedNode {
    val node: androidx.compose.ui.Modifier.Node
    var next: Any?
    var parent: Any?
}
