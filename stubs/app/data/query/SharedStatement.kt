// Stand-in for Room's EntityInsertionAdapter base (as SharedStatement, the base of EntityInserter), bound to the SharedSQLiteStatement stand-in.
package app.data.query

import com.pritedor.android.data.db.AppDatabase
import app.data.query.SharedSQLiteStatement

abstract class SharedStatement(database: AppDatabase) : SharedSQLiteStatement(database) {
    fun acquire(): SqlStatement = SqlStatement(acquireStatement())

    fun release(statement: SqlStatement) = releaseStatement(statement.statement)
}
