/*
 * Abstract base of the database: it wraps the open helper's writable database with main-thread
 * checks, transaction begin and end, and a query gate, and leaves the open helper, the
 * invalidation tracker and every DAO to AppDatabase_Impl. A write runs beginTransaction, then the
 * work, then setTransactionSuccessful, then endTransaction. Ending the outermost transaction
 * queues at most one tracker refresh on internalQueryExecutor. internalOpenHelper and
 * internalQueryExecutor are lateinit and must be assigned before any of these calls.
 */
package com.pritedor.android.data.db

import android.database.Cursor
import android.os.Looper
import com.pritedor.android.data.dao.CheckInDao
import com.pritedor.android.data.dao.ChildProfileDao
import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.dao.RedemptionDao
import com.pritedor.android.data.dao.RewardDao
import com.pritedor.android.data.dao.StatisticsDao
import com.pritedor.android.data.dao.WalletTxDao
import java.util.Collections
import java.util.concurrent.locks.ReentrantReadWriteLock
import androidx.room.DatabaseConfiguration
import java.util.concurrent.Executor
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatabase {

    companion object {
        /**
         * A static field on AppDatabase that holds the single migration step.
         */
        @JvmField
        val migrations = arrayOf(DatabaseMigration())

        // Follows the chain of delegating open helpers until one of the requested type is found.
        @JvmStatic
        fun unwrapOpenHelper(type: Class<*>, openHelper: SupportSQLiteOpenHelper): Any? {
            // Example: if the requested class is wrapped by one DelegatingOpenHelper, the first
            // check fails, one recursive call is made on its delegate, and that call returns the
            // wrapped helper.
            if (type.isInstance(openHelper)) {
                return openHelper
            }
            // The recursion ends at the first helper that is neither the requested type nor a
            // delegating DelegatingOpenHelper, and returns null.
            if (openHelper is DelegatingOpenHelper) {
                return unwrapOpenHelper(type, openHelper.delegate)
            }
            return null
        }
    }

    /**
     * Volatile, so a value assigned on one thread is seen by isOpen on another; isOpen is the only
     * reader here.
     */
    @Volatile
    var database: SupportSQLiteDatabase? = null
    /**
     * Reading any of these lateinit fields before assignment throws
     * UninitializedPropertyAccessException; endTransaction reaches internalQueryExecutor through
     * the tracker's database.
     */
    lateinit var internalQueryExecutor: Executor
    lateinit var transactionExecutor: Executor
    lateinit var internalOpenHelper: SupportSQLiteOpenHelper
    var callbacks: List<RoomDatabase.Callback>? = null
    /**
     * Runs during AppDatabase's construction, before AppDatabase_Impl's own properties are
     * initialized, so an override must not read subclass fields; the one shown uses only this and
     * newly created maps.
     */
    val invalidationTracker: InvalidationTracker = createInvalidationTracker()
    val autoMigrationSpecs: MutableMap<Class<*>, Any> = mutableMapOf()
    val readWriteLock = ReentrantReadWriteLock()
    /**
     * Holds a per-thread value; query treats a non-null value outside a transaction as a call from
     * the wrong coroutine context.
     */
    val suspendingTransaction = ThreadLocal<Any>()
    val sharedValues: MutableMap<String, Any> = Collections.synchronizedMap(mutableMapOf())
    val typeConverters: MutableMap<Class<*>, Any> = mutableMapOf()

    /**
     * Every transaction and query method reaches writableDatabase through this getter.
     */
    val openHelper: SupportSQLiteOpenHelper
        get() = internalOpenHelper

    fun assertNotMainThread() {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    fun beginTransaction() {
        assertNotMainThread()
        assertNotMainThread()
        val db = openHelper.writableDatabase
        invalidationTracker.syncTriggers(db)
        // In WAL mode a non-exclusive transaction lets other connections keep reading; otherwise
        // beginTransaction takes an exclusive lock.
        if (db.isWriteAheadLoggingEnabled) {
            db.beginTransactionNonExclusive()
        } else {
            db.beginTransaction()
        }
    }

    /**
     * Returns no auto-migrations by default, and AppDatabase_Impl's override also returns an empty
     * list.
     */
    open fun createAutoMigrations(autoMigrationSpecs: Map<Class<*>, Any>): List<Any> = emptyList()

    open fun getRequiredAutoMigrationSpecs(): Set<Class<*>> = emptySet()

    open fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        emptyMap<Any?, Any?>()
        return emptyMap()
    }

    /**
     * The refresh is queued only when inTransaction() is false after ending. The compareAndSet on pendingRefresh keeps at
     * most one refresh pending.
     */
    fun endTransaction() {
        openHelper.writableDatabase.endTransaction()
        // Android SQLite nests transactions, so after an inner end inTransaction() is still true
        // and no refresh is queued; only the outermost end reaches the tracker.
        if (!openHelper.writableDatabase.inTransaction()) {
            val tracker = invalidationTracker
            // Schedules the tracker's refresh task only if it is not already pending.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                tracker.database.internalQueryExecutor.execute(tracker.refreshRunnable)
            }
        }
    }

    fun isOpen(): Boolean {
        // Reads the field once, so the null check and the isOpen test use the same reference even
        // if another thread replaces database.
        val db = database
        return db != null && db.isOpen
    }

    /**
     * Every query runs on the writable connection, reads included, and is refused on the main
     * thread.
     */
    fun query(query: SupportSQLiteQuery): Cursor {
        assertNotMainThread()
        // Rejects a call while this thread carries the suspending-transaction marker but inTransaction()
        // reports false.
        if (!openHelper.writableDatabase.inTransaction() && suspendingTransaction.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
        return openHelper.writableDatabase.query(query)
    }

    /**
     * Must be called between beginTransaction and endTransaction; if it is skipped, endTransaction
     * rolls the transaction back.
     */
    fun setTransactionSuccessful() {
        openHelper.writableDatabase.setTransactionSuccessful()
    }

    /**
     * AppDatabase_Impl backs each accessor with a Kotlin lazy, so repeated calls return one
     * instance per database.
     */
    abstract fun checkInDao(): CheckInDao
    abstract fun childProfileDao(): ChildProfileDao
    abstract fun createInvalidationTracker(): InvalidationTracker
    abstract fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper
    abstract fun habitOverviewDao(): HabitOverviewDao
    abstract fun redemptionDao(): RedemptionDao
    abstract fun rewardDao(): RewardDao
    abstract fun statisticsDao(): StatisticsDao
    abstract fun walletTxDao(): WalletTxDao
}
