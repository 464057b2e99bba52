package app.data.query

import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Habit
import com.pritedor.android.data.model.HabitEvent
import com.pritedor.android.data.model.HabitInstance
import com.pritedor.android.data.model.Redemption
import com.pritedor.android.data.model.Reward
import com.pritedor.android.data.model.WalletTx
import app.data.converter.DateConverters

/**
 * Prepared insert statement for several entity types. The variant fixes both the SQL text and how
 * bind reads the entity, so one instance serves only one table and entity type.
 */
class EntityInserter(
  unused: Any?,
  database: AppDatabase,
  // Selects which table and entity type this statement inserts.
  @JvmField val variant: Int,
) : SharedStatement(database) {
  /**
   * For each variant, the placeholder order here must match the bind indices below. Adding or
   * reordering a column means changing both places together.
   */
  override fun createQuery(): String = when (variant) {
    // nullif turns a bound id of 0 into NULL, so an entity still holding id 0 has its key assigned
    // by the database instead of being stored as 0. OR ABORT makes a constraint conflict fail the
    // statement.
    0 -> "INSERT OR ABORT INTO `habit_events` (`id`,`habit_instance_id`,`action`,`created_at`) VALUES (nullif(?, 0),?,?,?)"
    1 -> "INSERT OR ABORT INTO `wallet_txs` (`id`,`child_id`,`amount`,`action`,`source_type`,`source_id`,`related_tx_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
    // OR REPLACE deletes any existing row that conflicts on a unique key and writes this one in
    // its place.
    2 -> "INSERT OR REPLACE INTO `child_profiles` (`id`,`nickname`,`avatar`,`energy_balance`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)"
    3 -> "INSERT OR REPLACE INTO `habits` (`id`,`child_id`,`title`,`icon`,`period_type`,`target_days_per_week`,`target_times_per_day`,`energy_per_day`,`is_active`,`start_date`,`deleted_date`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
    // OR IGNORE leaves an existing conflicting row as it is and inserts nothing.
    4 -> "INSERT OR IGNORE INTO `habit_instances` (`id`,`habit_id`,`date`,`progress_count`) VALUES (nullif(?, 0),?,?,?)"
    5 -> "INSERT OR ABORT INTO `redemptions` (`id`,`reward_id`,`energy_spent`,`status`,`created_at`,`refunded_at`) VALUES (nullif(?, 0),?,?,?,?,?)"
    // Same SQL and binding as variant 1. Any variant outside 0 to 7 also writes wallet_txs, but
    // with OR REPLACE instead of OR ABORT.
    6 -> "INSERT OR ABORT INTO `wallet_txs` (`id`,`child_id`,`amount`,`action`,`source_type`,`source_id`,`related_tx_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
    7 -> "INSERT OR REPLACE INTO `rewards` (`id`,`child_id`,`title`,`icon`,`cost_energy`,`is_active`,`deleted_date`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `wallet_txs` (`id`,`child_id`,`amount`,`action`,`source_type`,`source_id`,`related_tx_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
  }

  /**
   * Binds the entity's fields to the 1-based placeholders of createQuery. The entity must be the
   * type this variant casts to. A null or differently typed entity throws before anything is
   * bound.
   */
  fun bind(statement: SqlStatement, entity: Any?): Unit = when (variant) {
    0 -> {
      val _item = entity as HabitEvent
      // In this statement wrapper, bindLong takes the value first and the index second. bindString
      // and bindNull take the index first.
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.habitInstanceId,2)
      // Enums are stored by constant name, so renaming a constant changes what is written. A null
      // enum is stored as NULL.
      val _tmpAction: String? = _item.action?.name
      if (_tmpAction == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpAction)
      }
      // Timestamps are written as the Long from DateConverters.toMillis. A null result is stored
      // as NULL.
      val _tmp: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(_tmp,4)
      }
    }
    1 -> {
      val _item = entity as WalletTx
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      statement.bindLong(_item.amount,3)
      val _tmpAction_1: String? = _item.action?.name
      if (_tmpAction_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpAction_1)
      }
      val _tmpSourceType: String? = _item.sourceType?.name
      if (_tmpSourceType == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpSourceType)
      }
      statement.bindLong(_item.sourceId,6)
      val _tmpRelatedTxId: Long? = _item.relatedTxId
      if (_tmpRelatedTxId == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(_tmpRelatedTxId,7)
      }
      val _tmp_1: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp_1 == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmp_1,8)
      }
    }
    2 -> {
      val _item = entity as ChildProfile
      statement.bindLong(_item.id,1)
      val _tmpNickname: String? = _item.nickname
      if (_tmpNickname == null) {
        statement.bindNull(2)
      } else {
        statement.bindString(2, _tmpNickname)
      }
      val _tmpAvatar: String? = _item.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpAvatar)
      }
      statement.bindLong(_item.energyBalance,4)
      val _tmp_2: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp_2 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(_tmp_2,5)
      }
      val _tmp_3: Long? = DateConverters.toMillis(_item.updatedAt)
      if (_tmp_3 == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(_tmp_3,6)
      }
    }
    3 -> {
      val _item = entity as Habit
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      val _tmpTitle: String? = _item.title
      if (_tmpTitle == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpTitle)
      }
      val _tmpIcon: String? = _item.icon
      if (_tmpIcon == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpIcon)
      }
      val _tmpPeriodType: String? = _item.periodType?.name
      if (_tmpPeriodType == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpPeriodType)
      }
      statement.bindLong(_item.targetDaysPerWeek,6)
      statement.bindLong(_item.targetTimesPerDay,7)
      statement.bindLong(_item.energyPerDay,8)
      // Booleans are stored as 1 for true and 0 for false.
      val _tmp_4: Int = if (_item.isActive) 1 else 0
      statement.bindLong(_tmp_4.toLong(),9)
      // Calendar dates go through toEpochDay rather than toMillis, so code reading these columns
      // must use the matching converter.
      val _tmp_5: Long? = DateConverters.toEpochDay(_item.startDate)
      if (_tmp_5 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(_tmp_5,10)
      }
      val _tmp_6: Long? = DateConverters.toEpochDay(_item.deletedDate)
      if (_tmp_6 == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(_tmp_6,11)
      }
      val _tmp_7: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp_7 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(_tmp_7,12)
      }
    }
    4 -> {
      val _item = entity as HabitInstance
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.habitId,2)
      val _tmp_8: Long? = DateConverters.toEpochDay(_item.date)
      if (_tmp_8 == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(_tmp_8,3)
      }
      statement.bindLong(_item.progressCount,4)
    }
    5 -> {
      val _item = entity as Redemption
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.rewardId,2)
      statement.bindLong(_item.energySpent,3)
      val _tmpStatus: String? = _item.status?.name
      if (_tmpStatus == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpStatus)
      }
      val _tmp_9: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp_9 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(_tmp_9,5)
      }
      val _tmp_10: Long? = DateConverters.toMillis(_item.refundedAt)
      if (_tmp_10 == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(_tmp_10,6)
      }
    }
    6 -> {
      val _item = entity as WalletTx
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      statement.bindLong(_item.amount,3)
      val _tmpAction_2: String? = _item.action?.name
      if (_tmpAction_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpAction_2)
      }
      val _tmpSourceType_1: String? = _item.sourceType?.name
      if (_tmpSourceType_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpSourceType_1)
      }
      statement.bindLong(_item.sourceId,6)
      val _tmpRelatedTxId_1: Long? = _item.relatedTxId
      if (_tmpRelatedTxId_1 == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(_tmpRelatedTxId_1,7)
      }
      val _tmp_11: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp_11 == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmp_11,8)
      }
    }
    7 -> {
      val _item = entity as Reward
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      val _tmpTitle_1: String? = _item.title
      if (_tmpTitle_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpTitle_1)
      }
      val _tmpIcon_1: String? = _item.icon
      if (_tmpIcon_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpIcon_1)
      }
      statement.bindLong(_item.costEnergy,5)
      val _tmp_12: Int = if (_item.isActive) 1 else 0
      statement.bindLong(_tmp_12.toLong(),6)
      val _tmp_13: Long? = DateConverters.toEpochDay(_item.deletedDate)
      if (_tmp_13 == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(_tmp_13,7)
      }
      val _tmp_14: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp_14 == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmp_14,8)
      }
      val _tmp_15: Long? = DateConverters.toMillis(_item.updatedAt)
      if (_tmp_15 == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(_tmp_15,9)
      }
    }
    else -> {
      val _item = entity as WalletTx
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      statement.bindLong(_item.amount,3)
      val _tmpAction_3: String? = _item.action?.name
      if (_tmpAction_3 == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpAction_3)
      }
      val _tmpSourceType_2: String? = _item.sourceType?.name
      if (_tmpSourceType_2 == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, _tmpSourceType_2)
      }
      statement.bindLong(_item.sourceId,6)
      val _tmpRelatedTxId_2: Long? = _item.relatedTxId
      if (_tmpRelatedTxId_2 == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(_tmpRelatedTxId_2,7)
      }
      val _tmp_16: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmp_16 == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmp_16,8)
      }
    }
  }

  /**
   * Runs one insert with this variant's SQL and returns the result of executeInsert.
   */
  fun insert(entity: Any?): Long {
    val _stmt: SqlStatement = acquire()
    try {
      bind(_stmt, entity)
      return _stmt.sqliteStatement.executeInsert()
    } finally {
      // Releasing in finally returns the statement even when bind throws on a null or wrongly
      // typed entity.
      release(_stmt)
    }
  }

  /** insert, under the name the decompiled Java callables call it by. */
  fun f(entity: Any?): Long = insert(entity)
}
