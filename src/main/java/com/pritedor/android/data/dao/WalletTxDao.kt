package com.pritedor.android.data.dao

import com.pritedor.android.data.model.WalletTxSourceType
import java.time.Instant

interface WalletTxDao {

    /**
     * The sum of the amounts of one child and source type created in [start, end); null when no
     * row matches.
     */
    suspend fun sumWalletTxsBySource(childId: Long, sourceType: WalletTxSourceType?, start: Instant?, end: Instant?): Int?
}
