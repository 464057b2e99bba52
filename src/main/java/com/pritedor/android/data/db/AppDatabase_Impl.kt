/*
 * Concrete database that completes AppDatabase: it builds each DAO lazily, watches seven tables
 * for invalidation, and opens habit.db through RoomOpenHelper with AppOpenHelperDelegate. Several
 * interfaces share one implementing class. HabitDaoImpl backs the check-in, child-profile and
 * redemption DAOs, created with 0, 1 and 2. HabitRewardDao backs the statistics and wallet DAOs,
 * created with 0 and 1. Because one class serves both CheckInDao and RedemptionDao, members they
 * share with the same signature, such as insertWalletTx and addToEnergyBalance, resolve to one
 * method of HabitDaoImpl.
 */
package com.pritedor.android.data.db

import android.content.Context
import com.pritedor.android.data.dao.CheckInDao
import com.pritedor.android.data.dao.ChildProfileDao
import com.pritedor.android.data.dao.HabitDao
import com.pritedor.android.data.dao.HabitEventDao
import com.pritedor.android.data.dao.HabitInstanceDao
import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.dao.RedemptionDao
import com.pritedor.android.data.dao.RewardDao
import com.pritedor.android.data.dao.StatisticsDao
import com.pritedor.android.data.dao.WalletTxDao
import app.data.query.HabitDaoImpl
import app.data.query.HabitOverviewDaoImpl
import app.data.query.RewardDaoImpl
import app.data.query.HabitRewardDao
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import sqlitebridge.frameworkOpenHelper
import androidx.room.DatabaseConfiguration

@Suppress("ClassName")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so the DAO is created only once, on the
   * first checkInDao() call, even under concurrent access.
   */
  private val _checkInDao: Lazy<CheckInDao> = lazy {
    // The number is the only argument that sets this HabitDaoImpl apart from the child-profile and
    // redemption instances.
    HabitDaoImpl(this, 0)
  }

  private val _childProfileDao: Lazy<ChildProfileDao> = lazy {
    HabitDaoImpl(this, 1)
  }

  private val _habitOverviewDao: Lazy<HabitOverviewDao> = lazy {
    HabitOverviewDaoImpl(this)
  }

  private val _rewardDao: Lazy<RewardDao> = lazy {
    RewardDaoImpl(this)
  }

  private val _redemptionDao: Lazy<RedemptionDao> = lazy {
    HabitDaoImpl(this, 2)
  }

  private val _statisticsDao: Lazy<StatisticsDao> = lazy {
    // Each distinct number yields a separate HabitRewardDao instance, just as each number does for
    // the HabitDaoImpl trio.
    HabitRewardDao(this, 0)
  }

  private val _walletTxDao: Lazy<WalletTxDao> = lazy {
    HabitRewardDao(this, 1)
  }

  /**
   * Called from AppDatabase's constructor; there are no shadow tables or views, so both maps stay
   * empty.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
      val _shadowTablesMap = HashMap<String, String>(0)
      val _viewTables = HashMap<String, Set<String>>(0)
      return InvalidationTracker(
          this,
          _shadowTablesMap,
          _viewTables,
          "child_profiles", "habits", "habit_instances", "habit_events", "rewards", "redemptions", "wallet_txs"
      )
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper compares the schema identity hash stored in the file with
    // AppOpenHelperDelegate.IDENTITY_HASH when the database opens.
    val _openCallback = RoomOpenHelper(config, AppOpenHelperDelegate(this), AppOpenHelperDelegate.IDENTITY_HASH)
    val _context = config.context
    SupportSQLiteOpenHelper.Configuration(_context, "habit.db", _openCallback)
    // The helper returned is the one that frameworkOpenHelper builds for habit.db with the same
    // open callback.
    return frameworkOpenHelper(_context, "habit.db", _openCallback)
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<Class<*>, Any>): List<Any> {
    val autoMigrations = ArrayList<Any>()
    return autoMigrations
  }

  /**
   * Each of the ten DAO interfaces, including the three empty ones, maps to an empty list, meaning
   * none needs a type converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
      val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
      val _emptyList = Collections.emptyList<Class<*>>()
      _typeConvertersMap[CheckInDao::class.java] = _emptyList
      _typeConvertersMap[ChildProfileDao::class.java] = _emptyList
      _typeConvertersMap[HabitDao::class.java] = _emptyList
      _typeConvertersMap[HabitInstanceDao::class.java] = _emptyList
      _typeConvertersMap[HabitEventDao::class.java] = _emptyList
      _typeConvertersMap[HabitOverviewDao::class.java] = _emptyList
      _typeConvertersMap[RewardDao::class.java] = _emptyList
      _typeConvertersMap[RedemptionDao::class.java] = _emptyList
      _typeConvertersMap[StatisticsDao::class.java] = _emptyList
      _typeConvertersMap[WalletTxDao::class.java] = _emptyList
      return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> =
      HashSet()

  /**
   * Each accessor reads its lazy value, which creates the DAO on first use.
   */
  public override fun checkInDao(): CheckInDao = _checkInDao.value

  public override fun childProfileDao(): ChildProfileDao = _childProfileDao.value

  public override fun habitOverviewDao(): HabitOverviewDao = _habitOverviewDao.value

  public override fun rewardDao(): RewardDao = _rewardDao.value

  public override fun redemptionDao(): RedemptionDao = _redemptionDao.value

  public override fun statisticsDao(): StatisticsDao = _statisticsDao.value

  public override fun walletTxDao(): WalletTxDao = _walletTxDao.value
}
