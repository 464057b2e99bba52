package com.pritedor.android.data.db

import com.pritedor.android.MultiPurposeImpl
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The open helper's delegate for AppDatabase_Impl (schema version 5): the schema and its check
 * are MultiPurposeImpl.createTables and MultiPurposeImpl.validateTables; the database's callbacks run on create and open,
 * and foreign keys are enforced on every open.
 */
class AppOpenHelperDelegate(private val database: AppDatabase) : RoomOpenHelper.Delegate(5) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        MultiPurposeImpl.createTables(db)
    }

    /** The destructive fallback: drops every table of the schema. */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        database.callbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.callbacks?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.database = db
        db.execSQL("PRAGMA foreign_keys = ON")
        database.callbacks?.forEach { it.onOpen(db) }
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        MultiPurposeImpl.validateTables(db)

    companion object {
        /** The identity hash that MultiPurposeImpl.createTables writes to room_master_table. */
        const val IDENTITY_HASH = "c5d3101c667f79d9cfd55f3117d7c3c8"

        private val TABLES = listOf(
            "child_profiles", "habits", "habit_instances", "habit_events", "rewards", "redemptions", "wallet_txs"
        )
    }
}
