// Binds sqlitebridge.StatementWrapper to SupportSQLiteStatement; a thin wrapper that adds bindLongAt, a bindLong taking the value first.
package sqlitebridge

import androidx.sqlite.db.SupportSQLiteStatement

class StatementWrapper(val sqliteStatement: SupportSQLiteStatement) : SupportSQLiteStatement by sqliteStatement {
    /** bindLong, value first. */
    fun bindLongAt(value: Long, index: Int) = sqliteStatement.bindLong(index, value)
}
