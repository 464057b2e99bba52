// Binds the invented name shared.SharedStatement (Room's EntityInsertionAdapter base) to the SharedSQLiteStatement stand-in.
package shared

import com.pritedor.android.data.db.AppDatabase
import app.data.query.SharedSQLiteStatement
import sqlite.SqlStatement

abstract class SharedStatement(database: AppDatabase) : SharedSQLiteStatement(database) {
    abstract fun createQuery(): String

    override fun c(): String = createQuery()

    fun acquire(): SqlStatement = SqlStatement(a())

    fun release(statement: SqlStatement) = d(statement.statement)
}
