package app.habit.ui

/** The look of a progress entry (ProgressViews.ProgressEntry); no caller reads a member of it. */
class EntryStyle
