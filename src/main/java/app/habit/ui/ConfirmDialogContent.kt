package app.habit.ui

/** The body of ConfirmDialog's Dialog (kind 1: the 24 dp card around kind 0's icon, title, message and two buttons): ExchangeScreenLambda. */
typealias ConfirmDialogContent = ExchangeScreenLambda
