// DatabaseConfiguration(...), as DatabaseModule's inlined Room builder makes its configuration: Room's
// DatabaseConfiguration: no file name here (the open helper names the file), migrations required except from
// the destructive start versions, executors from ArchTaskExecutor as the builder's defaults.
package com.pritedor.android.di

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST")
fun DatabaseConfiguration(
    context: Context,
    sqliteOpenHelperFactory: SupportSQLiteOpenHelper.Factory,
    migrationContainer: RoomDatabase.MigrationContainer,
    callbacks: List<Any>,
    journalMode: RoomDatabase.JournalMode,
    migrationNotRequiredFrom: Set<Int>,
    typeConverters: List<Any>,
    autoMigrationSpecs: List<Any>,
): androidx.room.DatabaseConfiguration = androidx.room.DatabaseConfiguration(
    context, null, sqliteOpenHelperFactory, migrationContainer, callbacks as List<RoomDatabase.Callback>, false,
    journalMode, ArchTaskExecutor.getIOThreadExecutor(), ArchTaskExecutor.getIOThreadExecutor(), null,
    true, false, migrationNotRequiredFrom, null, null, null, null, typeConverters,
    autoMigrationSpecs as List<AutoMigrationSpec>,
)
