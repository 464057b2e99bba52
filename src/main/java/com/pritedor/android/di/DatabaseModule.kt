/*
 * Supplies the app's single Room database and the DAOs taken from it through Hilt.
 * provideAppDatabase builds the database by hand: it gathers the seed callback, the migrations and
 * the destructive-fallback start versions into a DatabaseConfiguration, then reflectively creates
 * the generated AppDatabase_Impl. It attaches the open helper, matches required auto-migration
 * specs and type converters to the supplied ones, and sets the query and transaction executors.
 * Every DAO provider then asks that one singleton database for its DAO. The file-level suppression
 * lets the code reach Room members that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.pritedor.android.di

import android.app.ActivityManager
import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.AutoClosingRoomOpenHelper
import androidx.room.RoomDatabase
import androidx.room.SQLiteCopyOpenHelper
import androidx.room.TransactionExecutor
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.pritedor.android.R
import com.pritedor.android.data.dao.CheckInDao
import com.pritedor.android.data.dao.ChildProfileDao
import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.dao.RedemptionDao
import com.pritedor.android.data.dao.RewardDao
import com.pritedor.android.data.dao.StatisticsDao
import com.pritedor.android.data.dao.WalletTxDao
import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.db.ChildProfileSeedCallback
import androidx.room.migration.Migration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.BitSet
import javax.inject.Named
import javax.inject.Singleton
import androidx.room.RoomDatabase.JournalMode

/** 数据库模块，提供数据库实例及各个DAO（增删改查操作对象） */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Singleton scope means this whole build runs once per application component, and every DAO
     * provider below shares the resulting instance.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        val defaultChildName = context.getString(R.string.default_child_name)
        // Versions 4 and 5 form the one manual migration range used both in the overlap check and
        // in the auto-migration lookup below.
        val migrationEndVersion = 5
        // 默认孩子名会写入 SQL 字面量，单引号需转义
        val escapedChildName = defaultChildName.replace("'", "''")
        val migrationStartVersion = 4
        // Opening a database at version 1, 2 or 3 drops and recreates it instead of migrating;
        // these versions must not equal any migration version, which the check below enforces.
        val destructiveStartVersions = (1..3).toList().toIntArray()
        val applicationContext = context.applicationContext
        if ("habit.db".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        val callbacks = ArrayList<Any>()
        val typeConverters = ArrayList<Any>()
        val autoMigrationSpecs = ArrayList<Any>()
        val migrationContainer = RoomDatabase.MigrationContainer()
        val destructiveFrom = LinkedHashSet<Int>()
        if (destructiveStartVersions.isNotEmpty()) {
            // The loop walks a copy of the array, and the LinkedHashSet drops duplicate versions
            // while keeping their given order.
            for (startVersion in destructiveStartVersions.copyOf()) {
                destructiveFrom.add(startVersion)
            }
        }
        // The escaped name, for example O'Neil turned into O''Neil, goes to the seed callback, the
        // only callback registered here.
        callbacks.add(ChildProfileSeedCallback(escapedChildName))
        val migrations = AppDatabase.migrations.copyOf()
        val migrationVersions = HashSet<Int>()
        // For each migration the fixed versions 4 and 5 are recorded, so the set is {4, 5} when at
        // least one migration exists and empty otherwise.
        for (migration in migrations) {
            migrationVersions.add(migrationStartVersion)
            migrationVersions.add(migrationEndVersion)
        }
        migrationContainer.addMigrations(*migrations)
        // Example: with destructive versions 1 to 3 and recorded versions 4 and 5 nothing is
        // shared and the build continues; adding 4 to the destructive list would throw here.
        for (version in migrationVersions) {
            if (destructiveFrom.contains(version)) {
                throw IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version")
            }
        }
        val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
        // 低内存设备不使用 WAL
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A null ActivityManager also falls back to TRUNCATE, and the chosen mode later decides
        // whether write-ahead logging is switched on in the open helper.
        val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) {
            JournalMode.WRITE_AHEAD_LOGGING
        } else {
            JournalMode.TRUNCATE
        }
        // The configuration carries everything gathered so far into createOpenHelper; its type
        // converter and auto-migration spec lists stay empty.
        val configuration = DatabaseConfiguration(
            applicationContext,
            openHelperFactory,
            migrationContainer,
            callbacks,
            journalMode,
            destructiveFrom,
            typeConverters,
            autoMigrationSpecs,
        )

        // 按生成的 _Impl 类名反射创建数据库实现
        val fullPackage = AppDatabase::class.java.getPackage()!!.name
        var canonicalName = AppDatabase::class.java.canonicalName!!
        if (fullPackage.isNotEmpty()) {
            // The extra 1 removes the dot that follows the package name, leaving only the class
            // part.
            canonicalName = canonicalName.substring(fullPackage.length + 1)
        }
        // For example, com.pritedor.android.data.db.AppDatabase gives AppDatabase_Impl in the same
        // package, and a nested A.B would give A_B_Impl.
        val implName = canonicalName.replace('.', '_') + "_Impl"
        val database = try {
            // Passing true initializes the generated class, and using AppDatabase's own class
            // loader finds it beside AppDatabase; each reflection failure is rethrown as a
            // RuntimeException naming the class.
            val implClass = Class.forName(
                if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
                true,
                AppDatabase::class.java.classLoader,
            )
            implClass.getDeclaredConstructor().newInstance() as AppDatabase
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for ${AppDatabase::class.java.canonicalName}. $implName does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor ${AppDatabase::class.java.canonicalName}")
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.canonicalName}")
        }

        // The map belongs to the database itself, so entries written in the loop below are what
        // createAutoMigrations later receives.
        val autoMigrationSpecMap = database.autoMigrationSpecs
        // The open helper must exist before database.openHelper is used further down.
        database.internalOpenHelper = database.createOpenHelper(configuration)
        val usedSpecs = BitSet()
        for (specClass in database.getRequiredAutoMigrationSpecs()) {
            var foundIndex = -1
            // Searching from the end lets a later supplied spec win, and each match is marked so
            // the check below can report specs nobody required.
            for (i in autoMigrationSpecs.indices.reversed()) {
                if (specClass.isAssignableFrom(autoMigrationSpecs[i].javaClass)) {
                    usedSpecs.set(i)
                    foundIndex = i
                    break
                }
            }
            if (foundIndex < 0) {
                throw IllegalArgumentException("A required auto migration spec (${specClass.canonicalName}) is missing in the database configuration.")
            }
            autoMigrationSpecMap[specClass] = autoMigrationSpecs[foundIndex]
        }
        val configuredMigrations = configuration.migrationContainer
        val configuredConverters = configuration.typeConverters
        // Every supplied spec must have matched a required one; with the spec list empty, this
        // loop has nothing to check.
        for (i in autoMigrationSpecs.indices.reversed()) {
            if (!usedSpecs.get(i)) {
                throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            }
        }
        // 只补充尚未手动提供的自动迁移
        for (autoMigration in database.createAutoMigrations(autoMigrationSpecMap)) {
            // The lookup always uses the fixed pair 4 and 5, not the auto migration's own
            // versions: if a 4 to 5 migration is registered, every auto migration is skipped.
            val startMap = configuredMigrations.getMigrations()
            val containsKey = if (startMap.containsKey(migrationStartVersion)) {
                (startMap[migrationStartVersion] ?: emptyMap()).containsKey(migrationEndVersion)
            } else {
                false
            }
            if (!containsKey) {
                configuredMigrations.addMigrations(autoMigration as Migration)
            }
        }
        AppDatabase.unwrapOpenHelper(SQLiteCopyOpenHelper::class.java, database.openHelper)
        AppDatabase.unwrapOpenHelper(AutoClosingRoomOpenHelper::class.java, database.openHelper)
        val walEnabled = configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING
        // True exactly when the journal mode chosen earlier is write-ahead logging, which happens
        // only on devices that are not low on RAM.
        database.openHelper.setWriteAheadLoggingEnabled(walEnabled)
        // The database receives the callback list that holds the seed callback.
        database.callbacks = configuration.callbacks
        database.internalQueryExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // Queries and transactions share the arch IO thread pool; the TransactionExecutor wraps
        // that same pool.
        database.transactionExecutor = TransactionExecutor(ArchTaskExecutor.getIOThreadExecutor())

        val usedConverters = BitSet()
        // Each converter a DAO requires is matched from the end of the configured list; a miss
        // throws and names the DAO, and a match is stored in database.typeConverters.
        for ((daoClass, converterClasses) in database.getRequiredTypeConverters()) {
            for (converterClass in converterClasses) {
                var foundIndex = -1
                for (i in configuredConverters.indices.reversed()) {
                    if (converterClass.isAssignableFrom(configuredConverters[i].javaClass)) {
                        usedConverters.set(i)
                        foundIndex = i
                        break
                    }
                }
                if (foundIndex < 0) {
                    throw IllegalArgumentException("A required type converter ($converterClass) for ${daoClass.canonicalName} is missing in the database configuration.")
                }
                database.typeConverters[converterClass] = configuredConverters[foundIndex]
            }
        }
        // Any configured converter that no DAO asked for makes the build fail.
        for (i in configuredConverters.indices.reversed()) {
            if (!usedConverters.get(i)) {
                throw IllegalArgumentException("Unexpected type converter ${configuredConverters[i]}. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
            }
        }
        return database
    }

    /**
     * Unscoped: each injection calls the DAO getter again on the one singleton database.
     */
    @Provides
    fun provideHabitOverviewDao(db: AppDatabase): HabitOverviewDao = db.habitOverviewDao()

    @Provides
    fun provideCheckInDao(db: AppDatabase): CheckInDao = db.checkInDao()

    @Provides
    fun provideWalletTxDao(db: AppDatabase): WalletTxDao = db.walletTxDao()

    @Provides
    fun provideChildProfileDao(db: AppDatabase): ChildProfileDao = db.childProfileDao()

    @Provides
    fun provideRewardDao(db: AppDatabase): RewardDao = db.rewardDao()

    @Provides
    fun provideRedemptionDao(db: AppDatabase): RedemptionDao = db.redemptionDao()

    @Provides
    fun provideStatisticsDao(db: AppDatabase): StatisticsDao = db.statisticsDao()

    /** 默认孩子名，取自字符串资源，随语言本地化。 */
    @Provides
    @Named("default_child_name")
    fun provideDefaultChildName(@ApplicationContext context: Context): String = context.getString(R.string.default_child_name)
}
