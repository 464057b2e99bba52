// Binds the invented name sqlite.SqlDatabase to SupportSQLiteDatabase.
package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

typealias SqlDatabase = SupportSQLiteDatabase

fun SupportSQLiteDatabase.execSql(sql: String) = execSQL(sql)
