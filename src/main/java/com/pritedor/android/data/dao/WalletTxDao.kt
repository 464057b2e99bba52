package com.pritedor.android.data.dao

import com.pritedor.android.data.model.WalletTx
import com.pritedor.android.data.model.WalletTxSourceType
import java.time.Instant

interface WalletTxDao {

    /**
     * Results are limited to a single source type and a start and end Instant.
     */
    suspend fun getWalletTxsBySource(childId: Long, source: WalletTxSourceType, start: Instant, end: Instant): Int?
}
