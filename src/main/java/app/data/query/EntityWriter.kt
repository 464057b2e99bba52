/*
 * Turns an integer variant into one of six SQL statements on the child_profiles, rewards and
 * wallet_txs tables, and binds an entity's fields into that statement. createQuery() picks the SQL
 * text. bind() must fill that SQL with the placeholder layout of the same variant, so the two
 * when-blocks have to change together. Variants 0, 2 and 4 delete by id. Variants 1 and 3, and
 * every other value, rewrite every column of one row, with dates passed through DateConverters.
 */
package app.data.query

import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import com.pritedor.android.data.model.WalletTx
import app.data.converter.DateConverters
import sqlitebridge.StatementWrapper

/**
 * variant is a val, so one instance always issues the same statement; it is the only switch that
 * createQuery() and bind() read.
 */
class EntityWriter(
    db: AppDatabase,
    val variant: Int
) : EntityDeletionOrUpdateAdapter<Any>(db) {

    /**
     * owner is accepted and dropped, so this form builds the same writer as the primary
     * constructor.
     */
    constructor(owner: Any?, db: AppDatabase, variant: Int) : this(db, variant)

    /**
     * UPDATE OR ABORT is SQLite's conflict clause: a constraint violation ends the statement with
     * an error and undoes that statement's changes. Each update names id in both SET and WHERE,
     * and bind() gives both the same value, so the row keeps its key.
     */
    override fun createQuery(): String = when (variant) {
        0 -> "DELETE FROM `child_profiles` WHERE `id` = ?"
        1 -> "UPDATE OR ABORT `child_profiles` SET `id` = ?,`nickname` = ?,`avatar` = ?,`energy_balance` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"
        2 -> "DELETE FROM `rewards` WHERE `id` = ?"
        3 -> "UPDATE OR ABORT `rewards` SET `id` = ?,`child_id` = ?,`title` = ?,`icon` = ?,`cost_energy` = ?,`is_active` = ?,`deleted_date` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"
        4 -> "DELETE FROM `wallet_txs` WHERE `id` = ?"
        else -> "UPDATE OR ABORT `wallet_txs` SET `id` = ?,`child_id` = ?,`amount` = ?,`action` = ?,`source_type` = ?,`source_id` = ?,`related_tx_id` = ?,`created_at` = ? WHERE `id` = ?"
    }

    /**
     * Binds an entity to the variant's SQL: the delete variants bind the id alone; the updates take a
     * ChildProfile (1), a Reward (3) or a WalletTx (the rest). Indexes are 1-based and follow the
     * column order in createQuery().
     */
    fun bind(statement: StatementWrapper, entity: Any?) {
        // Each branch casts entity to the type its variant expects; a null entity or one of
        // another type makes the cast throw before anything is bound.
        when (variant) {
            0 -> statement.bindLongAt((entity as ChildProfile).id, 1)
            2 -> statement.bindLongAt((entity as Reward).id, 1)
            4 -> statement.bindLongAt((entity as WalletTx).id, 1)
            1 -> {
                val profile = entity as ChildProfile
                // bindLongAt takes the value first and the index second, while bindString and bindNull take the index
                // first.
                statement.bindLongAt(profile.id, 1)
                // Null fields bind SQL NULL through bindNull and are never skipped, so the remaining
                // placeholder indexes stay fixed.
                if (profile.nickname == null) statement.bindNull(2) else statement.bindString(2, profile.nickname)
                if (profile.avatar == null) statement.bindNull(3) else statement.bindString(3, profile.avatar)
                statement.bindLongAt(profile.energyBalance.toLong(), 4)
                val createdAt = DateConverters.instantToLong(profile.createdAt)
                if (createdAt == null) statement.bindNull(5) else statement.bindLongAt(createdAt, 5)
                val updatedAt = DateConverters.instantToLong(profile.updatedAt)
                if (updatedAt == null) statement.bindNull(6) else statement.bindLongAt(updatedAt, 6)
                statement.bindLongAt(profile.id, 7)
            }
            // Ten placeholders: nine SET columns plus the WHERE id. For a Reward with id 12 that
            // is inactive, indexes 1 and 10 get 12, index 6 gets 0, and index 7 gets NULL whenever
            // the converted deletedDate is null.
            3 -> {
                val reward = entity as Reward
                statement.bindLongAt(reward.id, 1)
                statement.bindLongAt(reward.childId, 2)
                if (reward.title == null) statement.bindNull(3) else statement.bindString(3, reward.title)
                if (reward.icon == null) statement.bindNull(4) else statement.bindString(4, reward.icon)
                statement.bindLongAt(reward.costEnergy.toLong(), 5)
                statement.bindLongAt(if (reward.isActive) 1L else 0L, 6)
                val deletedDate = DateConverters.localDateToLong(reward.deletedDate)
                if (deletedDate == null) statement.bindNull(7) else statement.bindLongAt(deletedDate, 7)
                val createdAt = DateConverters.instantToLong(reward.createdAt)
                if (createdAt == null) statement.bindNull(8) else statement.bindLongAt(createdAt, 8)
                val updatedAt = DateConverters.instantToLong(reward.updatedAt)
                if (updatedAt == null) statement.bindNull(9) else statement.bindLongAt(updatedAt, 9)
                statement.bindLongAt(reward.id, 10)
            }
            else -> {
                val tx = entity as WalletTx
                statement.bindLongAt(tx.id, 1)
                statement.bindLongAt(tx.childId, 2)
                statement.bindLongAt(tx.amount.toLong(), 3)
                // action and sourceType are bound as their name text with no null check;
                // sumWalletTxsBySource in HabitRewardDao matches source_type against that same
                // name text.
                statement.bindString(4, tx.action.name)
                statement.bindString(5, tx.sourceType.name)
                statement.bindLongAt(tx.sourceId, 6)
                if (tx.relatedTxId == null) statement.bindNull(7) else statement.bindLongAt(tx.relatedTxId, 7)
                val createdAt = DateConverters.instantToLong(tx.createdAt)
                if (createdAt == null) statement.bindNull(8) else statement.bindLongAt(createdAt, 8)
                // The WHERE id, the 9th of 9 placeholders.
                statement.bindLongAt(tx.id, 9)
            }
        }
    }
}
