package app.habit.ui

/** The kind of an app toast: its color in the toast host. */
enum class ToastType { Info, Success, Error }
