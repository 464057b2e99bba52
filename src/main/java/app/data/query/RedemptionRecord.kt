/*
 * Like the redemption fields above, but it also carries the non-null reward id.
 */
package app.data.query

import com.pritedor.android.data.model.RedemptionStatus
import java.time.Instant

data class RedemptionRecord(
    val rewardId: Long,
    val createdAt: Instant?,
    val energySpent: Int?,
    val status: RedemptionStatus?
)
