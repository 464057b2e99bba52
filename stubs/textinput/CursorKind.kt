// Stand-in for the invented textinput.CursorKind (the constants of foundation's text Handle).
package textinput

enum class CursorKind { Cursor, SelectionStart, SelectionEnd }
