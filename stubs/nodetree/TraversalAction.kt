// Binds the invented nodetree.TraversalAction to ui's TraversableNode.Companion.TraverseDescendantsAction.
package nodetree

typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
