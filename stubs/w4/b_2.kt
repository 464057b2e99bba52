// Binds the decompiled name w4.b_2 (FrameworkSQLiteDatabase, internal to sqlite-framework) to its public type SupportSQLiteDatabase.
package w4

import androidx.sqlite.db.SupportSQLiteDatabase

typealias b_2 = SupportSQLiteDatabase

/** The wrapped database (the framework one delegates isOpen to it). */
val SupportSQLiteDatabase.a: SupportSQLiteDatabase
    get() = this
