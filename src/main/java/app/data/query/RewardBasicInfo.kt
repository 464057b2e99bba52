/*
 * Holds a reward's display fields, with creation time as a raw long.
 */
package app.data.query

import java.time.LocalDate

data class RewardBasicInfo(
    val id: Long,
    val title: String,
    val icon: String?,
    val costEnergy: Int,
    val createdAt: Long?,
    val deletedDate: LocalDate?
)
