/*
 * Kinds of record that a wallet transaction's sourceId can refer to.
 */
package com.pritedor.android.data.model

enum class WalletTxSourceType {
    HABIT_INSTANCE,   // 来自打卡实例
    REDEMPTION        // 来自兑换记录
}
