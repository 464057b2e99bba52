package app.data.query

/** What one check-in tap or reset did to a habit instance. */
enum class CheckInOutcome {
    PROGRESS_UPDATED,
    COMPLETED,
    CANCELLED,
    ALREADY_COMPLETED,
    NO_HABIT_FOR_CHECK_IN
}
