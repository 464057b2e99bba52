// Binds the decompiled name v4.b_2 to SupportSQLiteOpenHelper.
package v4

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias b_2 = SupportSQLiteOpenHelper

/** getWritableDatabase. */
fun SupportSQLiteOpenHelper.K(): SupportSQLiteDatabase = writableDatabase
