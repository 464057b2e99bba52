// Binds the decompiled name v4.a_2 to SupportSQLiteDatabase, with its obfuscated members.
package v4

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

typealias a_2 = SupportSQLiteDatabase

/** execSQL. */
fun SupportSQLiteDatabase.i(sql: String) = execSQL(sql)

/** isWriteAheadLoggingEnabled. */
fun SupportSQLiteDatabase.A(): Boolean = isWriteAheadLoggingEnabled

/** beginTransactionNonExclusive. */
fun SupportSQLiteDatabase.E() = beginTransactionNonExclusive()

/** beginTransaction. */
fun SupportSQLiteDatabase.d() = beginTransaction()

/** endTransaction. */
fun SupportSQLiteDatabase.c() = endTransaction()

/** inTransaction. */
fun SupportSQLiteDatabase.w(): Boolean = inTransaction()

/** setTransactionSuccessful. */
fun SupportSQLiteDatabase.D() = setTransactionSuccessful()

/** query. */
fun SupportSQLiteDatabase.k(query: SupportSQLiteQuery): Cursor = query(query)
