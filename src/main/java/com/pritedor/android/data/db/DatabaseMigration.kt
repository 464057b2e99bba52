package com.pritedor.android.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 4 to 5. Nothing in the project records what version 5 changed, so this runs no
 * statement: the open helper then checks the migrated file against the version 5 schema
 * (AppOpenHelperDelegate.onValidateSchema) and refuses it if they differ.
 */
class DatabaseMigration : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
