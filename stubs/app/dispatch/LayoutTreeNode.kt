// Stand-in for SwitchLambda branch 2's layout node: a node that may have a layout.
package app.dispatch

interface LayoutTreeNode {
    fun hasLayout(): Boolean
}
