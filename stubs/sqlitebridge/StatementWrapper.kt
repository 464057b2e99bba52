// Binds sqlitebridge.StatementWrapper to SupportSQLiteStatement; a thin wrapper because Java callers use its obfuscated members.
package sqlitebridge

import androidx.sqlite.db.SupportSQLiteStatement

class StatementWrapper(val s: SupportSQLiteStatement) : SupportSQLiteStatement by s {
    /** bindLong, value first. */
    fun v(value: Long, index: Int) = s.bindLong(index, value)

    /** bindNull. */
    fun r(index: Int) = s.bindNull(index)

    /** bindString. */
    fun j(index: Int, value: String) = s.bindString(index, value)

    /** executeUpdateDelete. */
    fun a(): Int = s.executeUpdateDelete()
}
