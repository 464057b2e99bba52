// Stand-in for the invented layout.Node: a node that may have a layout.
package layout

interface Node {
    fun hasLayout(): Boolean
}
