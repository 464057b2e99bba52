// Stand-in for SwitchLambda branch 5's traversal visitor.
package app.dispatch

interface NodeVisitor
