// SqlStatement, as EntityInserter binds it: SupportSQLiteStatement (bindLong takes the value first here).
package app.data.query

import androidx.sqlite.db.SupportSQLiteStatement
import sqlitebridge.StatementWrapper

class SqlStatement(val statement: StatementWrapper) {
    val sqliteStatement: SupportSQLiteStatement
        get() = statement.sqliteStatement

    fun bindLong(value: Long, index: Int) = statement.sqliteStatement.bindLong(index, value)

    /**
     * An Int value is widened to Long here; SupportSQLiteStatement has only bindLong(index, Long).
     */
    fun bindLong(value: Int, index: Int) = statement.sqliteStatement.bindLong(index, value.toLong())

    fun bindNull(index: Int) = statement.sqliteStatement.bindNull(index)

    fun bindString(index: Int, value: String) = statement.sqliteStatement.bindString(index, value)
}
