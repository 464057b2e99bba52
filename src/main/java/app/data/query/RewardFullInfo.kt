/*
 * Holds one reward's id, title, icon, cost, creation and deletion data.
 */
package app.data.query

import java.time.LocalDate

data class RewardFullInfo(
    val id: Long,
    val title: String,
    val icon: String?,
    val costEnergy: Int,
    val createdAt: Long?,
    val deletedDate: LocalDate?,
)
