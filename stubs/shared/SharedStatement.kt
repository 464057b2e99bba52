// Binds the invented name shared.SharedStatement (Room's EntityInsertionAdapter base) to the s4.q_2 stand-in.
package shared

import com.pritedor.android.data.db.AppDatabase
import s4.q_2
import sqlite.SqlStatement

abstract class SharedStatement(database: AppDatabase) : q_2(database) {
    abstract fun createQuery(): String

    override fun c(): String = createQuery()

    fun acquire(): SqlStatement = SqlStatement(a())

    fun release(statement: SqlStatement) = d(statement.statement)
}
