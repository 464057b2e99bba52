package app.data.query

/** Outcome of a check-in or a reset of a habit's day inside the database transaction. */
enum class CheckInOutcome {
    /** One more check-in, the daily target not yet reached. */
    PROGRESS_UPDATED,
    /** The check-in reached the daily target; the day's energy was earned. */
    COMPLETED,
    /** The day was reset to 0; energy earned for it was taken back. */
    CANCELLED,
    /** The daily target was already reached; nothing changed. */
    ALREADY_COMPLETED,
    /** No instance or habit for the id, or the habit has ended. */
    NO_HABIT_FOR_CHECK_IN
}
