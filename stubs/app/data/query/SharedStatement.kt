// Stand-in for Room's EntityInsertionAdapter base (as SharedStatement, the base of EntityInserter), bound to the SharedSQLiteStatement stand-in.
package app.data.query

import com.pritedor.android.data.db.AppDatabase
import app.data.query.SharedSQLiteStatement

abstract class SharedStatement(database: AppDatabase) : SharedSQLiteStatement(database) {
    abstract fun createQuery(): String

    override fun c(): String = createQuery()

    fun acquire(): SqlStatement = SqlStatement(a())

    fun release(statement: SqlStatement) = d(statement.statement)
}
