/*
 * Turns one in-memory model object into one inserted row, using an integer `variant` to pick both
 * the SQL text and the matching binding code. `createQuery` supplies the INSERT for the chosen
 * table, and `bind` writes the entity's fields into that statement's numbered placeholders.
 * `insert` ties them together: it takes a statement from the shared base, binds it, executes it
 * and hands the statement back. The SQL and the bind branch share the same variant number, so the
 * column order in each query must match the placeholder indexes used in `bind`.
 */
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
 * The entity type passed in must match `variant`: 0 HabitEvent, 1 and 6 WalletTx, 2 ChildProfile,
 * 3 Habit, 4 HabitInstance, 5 Redemption, 7 Reward, and any other value WalletTx.
 */
class EntityInserter(
  unused: Any?,
  database: AppDatabase,
  // Selects which table and entity type this statement inserts.
  @JvmField val variant: Int,
) : SharedStatement(database) {
  /**
   * Each branch fixes the table, the column order and the conflict policy. ABORT fails the insert
   * on a key clash, REPLACE overwrites the clashing row, and IGNORE silently skips the new row.
   */
  override fun createQuery(): String = when (variant) {
    // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a fresh row id. For example, id
    // 0 becomes NULL and gets a new id, while id 5 is kept as 5, and the conflict policy then
    // decides what happens if row 5 already exists.
    0 -> "INSERT OR ABORT INTO `habit_events` (`id`,`habit_instance_id`,`action`,`created_at`) VALUES (nullif(?, 0),?,?,?)"
    1 -> "INSERT OR ABORT INTO `wallet_txs` (`id`,`child_id`,`amount`,`action`,`source_type`,`source_id`,`related_tx_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
    2 -> "INSERT OR REPLACE INTO `child_profiles` (`id`,`nickname`,`avatar`,`energy_balance`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?)"
    3 -> "INSERT OR REPLACE INTO `habits` (`id`,`child_id`,`title`,`icon`,`period_type`,`target_days_per_week`,`target_times_per_day`,`energy_per_day`,`is_active`,`start_date`,`deleted_date`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
    // Under IGNORE, inserting an instance that clashes with an existing key leaves the stored row
    // unchanged rather than raising an error.
    4 -> "INSERT OR IGNORE INTO `habit_instances` (`id`,`habit_id`,`date`,`progress_count`) VALUES (nullif(?, 0),?,?,?)"
    5 -> "INSERT OR ABORT INTO `redemptions` (`id`,`reward_id`,`energy_spent`,`status`,`created_at`,`refunded_at`) VALUES (nullif(?, 0),?,?,?,?,?)"
    // This is the same SQL as variant 1, and it is bound by identical code. Any variant outside
    // 0–7 falls to the `else` query, which writes to the same table with REPLACE instead of ABORT.
    6 -> "INSERT OR ABORT INTO `wallet_txs` (`id`,`child_id`,`amount`,`action`,`source_type`,`source_id`,`related_tx_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
    7 -> "INSERT OR REPLACE INTO `rewards` (`id`,`child_id`,`title`,`icon`,`cost_energy`,`is_active`,`deleted_date`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
    else -> "INSERT OR REPLACE INTO `wallet_txs` (`id`,`child_id`,`amount`,`action`,`source_type`,`source_id`,`related_tx_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
  }

  /**
   * Binds parameters 1..n in exactly the column order of the query for this variant. The cast to
   * the entity type throws if the object is of another type or is null. Nullable values are bound
   * as SQL NULL, and non-null values are bound as a long or a string.
   */
  fun bind(statement: SqlStatement, entity: Any?): Unit = when (variant) {
    0 -> {
      val _item = entity as HabitEvent
      // On this statement type, `bindLong` takes the value first and the index second, while
      // `bindString` and `bindNull` take the index first.
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.habitInstanceId,2)
      // Enums are stored by constant name, so renaming an enum constant changes what is written
      // and breaks matching against rows already stored.
      val _tmpAction: String? = _item.action?.name
      if (_tmpAction == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpAction)
      }
      // Timestamps go through `toMillis` and are stored as a long. A null result becomes SQL NULL
      // in that column.
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(_tmpCreatedAt,4)
      }
    }
    1 -> {
      val _item = entity as WalletTx
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      statement.bindLong(_item.amount,3)
      val _tmpAction: String? = _item.action?.name
      if (_tmpAction == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpAction)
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
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmpCreatedAt,8)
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
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(_tmpCreatedAt,5)
      }
      val _tmpUpdatedAt: Long? = DateConverters.toMillis(_item.updatedAt)
      if (_tmpUpdatedAt == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(_tmpUpdatedAt,6)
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
      // SQLite has no boolean type, so true is stored as 1 and false as 0.
      val _tmpIsActive: Int = if (_item.isActive) 1 else 0
      statement.bindLong(_tmpIsActive.toLong(),9)
      // Calendar dates use `toEpochDay` rather than `toMillis`, so this column holds a day count,
      // not a millisecond timestamp.
      val _tmpStartDate: Long? = DateConverters.toEpochDay(_item.startDate)
      if (_tmpStartDate == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(_tmpStartDate,10)
      }
      val _tmpDeletedDate: Long? = DateConverters.toEpochDay(_item.deletedDate)
      if (_tmpDeletedDate == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(_tmpDeletedDate,11)
      }
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(_tmpCreatedAt,12)
      }
    }
    4 -> {
      val _item = entity as HabitInstance
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.habitId,2)
      val _tmpDate: Long? = DateConverters.toEpochDay(_item.date)
      if (_tmpDate == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(_tmpDate,3)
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
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(_tmpCreatedAt,5)
      }
      // A redemption that was never refunded yields null here and is stored as NULL.
      val _tmpRefundedAt: Long? = DateConverters.toMillis(_item.refundedAt)
      if (_tmpRefundedAt == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(_tmpRefundedAt,6)
      }
    }
    6 -> {
      val _item = entity as WalletTx
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      statement.bindLong(_item.amount,3)
      val _tmpAction: String? = _item.action?.name
      if (_tmpAction == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpAction)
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
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmpCreatedAt,8)
      }
    }
    7 -> {
      val _item = entity as Reward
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
      statement.bindLong(_item.costEnergy,5)
      val _tmpIsActive: Int = if (_item.isActive) 1 else 0
      statement.bindLong(_tmpIsActive.toLong(),6)
      val _tmpDeletedDate: Long? = DateConverters.toEpochDay(_item.deletedDate)
      if (_tmpDeletedDate == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(_tmpDeletedDate,7)
      }
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmpCreatedAt,8)
      }
      val _tmpUpdatedAt: Long? = DateConverters.toMillis(_item.updatedAt)
      if (_tmpUpdatedAt == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(_tmpUpdatedAt,9)
      }
    }
    else -> {
      // This branch performs the same WalletTx binding as variants 1 and 6 and serves every
      // variant number not listed above.
      val _item = entity as WalletTx
      statement.bindLong(_item.id,1)
      statement.bindLong(_item.childId,2)
      statement.bindLong(_item.amount,3)
      val _tmpAction: String? = _item.action?.name
      if (_tmpAction == null) {
        statement.bindNull(4)
      } else {
        statement.bindString(4, _tmpAction)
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
      val _tmpCreatedAt: Long? = DateConverters.toMillis(_item.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(_tmpCreatedAt,8)
      }
    }
  }

  /**
   * The statement is acquired from the shared base, bound with `bind` for the current variant, and
   * then executed. The value returned by `executeInsert` is passed back to the caller unchanged.
   */
  fun insert(entity: Any?): Long {
    val _stmt: SqlStatement = acquire()
    try {
      bind(_stmt, entity)
      return _stmt.sqliteStatement.executeInsert()
    } finally {
      // Runs even when `bind` throws on a wrong entity type or the insert fails, so the statement
      // is always handed back to the base class.
      release(_stmt)
    }
  }
}
