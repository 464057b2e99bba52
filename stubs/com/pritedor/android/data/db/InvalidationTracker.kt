// Stands in for Room's InvalidationTracker over the app's own AppDatabase root. No DAO
// observes tables (no Flow or LiveData queries), so there are no triggers to sync and the refresh only clears the flag.
package com.pritedor.android.data.db

import java.util.concurrent.atomic.AtomicBoolean

class InvalidationTracker(
    @JvmField val database: AppDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String,
) {
    @JvmField
    val pendingRefresh = AtomicBoolean(false)

    @JvmField
    val refreshRunnable = Runnable { pendingRefresh.set(false) }

    fun syncTriggers(database: androidx.sqlite.db.SupportSQLiteDatabase) {}
}
