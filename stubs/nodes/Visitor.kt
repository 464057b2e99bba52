// Stand-in for the invented nodes.Visitor: a traversal visitor.
package nodes

interface Visitor
