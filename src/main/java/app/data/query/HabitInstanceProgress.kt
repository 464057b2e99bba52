/*
 * Holds one habit instance's date and progress count; either may be null.
 */
package app.data.query

import java.time.LocalDate

data class HabitInstanceProgress(
    val date: LocalDate?,
    val progressCount: Int?
)
