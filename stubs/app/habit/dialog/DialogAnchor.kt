// Stand-in for the invented app.habit.dialog.DialogAnchor (the anchor that kind 2 of the merged selection-handle lambda DelegateLambda hands on; its library type is not known).
package app.habit.dialog

interface DialogAnchor
