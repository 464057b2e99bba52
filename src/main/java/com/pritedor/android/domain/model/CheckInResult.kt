/*
 * Closed set of check-in outcomes: four singleton states plus an Error that carries a message and
 * an optional cause.
 */
package com.pritedor.android.domain.model

sealed class CheckInResult {
    data object Completed : CheckInResult()
    data object ProgressUpdated : CheckInResult()
    data object AlreadyCompleted : CheckInResult()
    data object Cancelled : CheckInResult()
    data class Error(
        val message: String,
        val cause: Throwable? = null
    ) : CheckInResult()
}
