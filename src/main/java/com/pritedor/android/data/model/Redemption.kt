/*
 * Immutable record of one reward redemption, holding the energy spent and its refund status.
 */
package com.pritedor.android.data.model

import java.time.Instant

data class Redemption(
    val id: Long = 0,
    val rewardId: Long,
    val energySpent: Int,
    val status: RedemptionStatus = RedemptionStatus.NORMAL,
    val createdAt: Instant? = null,
    val refundedAt: Instant? = null
)
