/*
 * One wallet entry for a child; sourceType together with sourceId identifies the record that
 * caused it.
 */
package com.pritedor.android.data.model

import java.time.Instant

data class WalletTx(
    val id: Long = 0,
    val childId: Long,
    val amount: Int,
    val action: WalletTxAction,
    val sourceType: WalletTxSourceType,
    val sourceId: Long,
    val relatedTxId: Long? = null,
    val createdAt: Instant? = null
)
