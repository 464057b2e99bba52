/*
 * Immutable reward a child can redeem for energy; the defaults leave it active and undeleted.
 */
package com.pritedor.android.data.model

import java.time.Instant
import java.time.LocalDate

data class Reward(
    val id: Long = 0,
    val childId: Long,
    val title: String,
    val icon: String? = null,
    val costEnergy: Int,
    val isActive: Boolean = true,
    val deletedDate: LocalDate? = null,
    val createdAt: Instant? = null,
    val updatedAt: Instant? = null
)
