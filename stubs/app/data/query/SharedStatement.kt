// Stand-in for Room's EntityInsertionAdapter base (as SharedStatement, the base of EntityInserter), bound to the s4.q_2 stand-in.
package app.data.query

import com.pritedor.android.data.db.AppDatabase
import s4.q_2

abstract class SharedStatement(database: AppDatabase) : q_2(database) {
    abstract fun createQuery(): String

    override fun c(): String = createQuery()

    fun acquire(): SqlStatement = SqlStatement(a())

    fun release(statement: SqlStatement) = d(statement.statement)
}
