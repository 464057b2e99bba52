/*
 * Holds one redemption's time, spent energy and status, each possibly null.
 */
package app.data.query

import com.pritedor.android.data.model.RedemptionStatus
import java.time.Instant

data class RedemptionInstance(
    val createdAt: Instant?,
    val energySpent: Int?,
    val status: RedemptionStatus?
)
