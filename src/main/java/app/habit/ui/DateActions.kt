package app.habit.ui

/** A date arrow of the habit overview: its description and whether it can be tapped (the arrow greys out otherwise). */
class DateActions(val description: String, val enabled: Boolean)
