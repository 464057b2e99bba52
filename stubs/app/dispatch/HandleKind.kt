// Stand-in for the constants of foundation's text Handle, as SwitchLambda branch 1 names them.
package app.dispatch

enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
