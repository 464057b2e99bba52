// Stands in for Room's SharedSQLiteStatement over the app's own AppDatabase root,
// which is not a RoomDatabase: one compiled statement, reused while not in use.
package app.data.query

import com.pritedor.android.data.db.AppDatabase
import java.util.concurrent.atomic.AtomicBoolean
import sqlitebridge.StatementWrapper

abstract class SharedSQLiteStatement(private val database: AppDatabase) {
    private val lock = AtomicBoolean(false)
    private val statement: StatementWrapper by lazy { createNewStatement() }

    abstract fun createQuery(): String

    fun acquireStatement(): StatementWrapper {
        database.assertNotMainThread()
        return if (lock.compareAndSet(false, true)) statement else createNewStatement()
    }

    fun releaseStatement(statement: StatementWrapper) {
        if (statement === this.statement) {
            lock.set(false)
        }
    }

    private fun createNewStatement(): StatementWrapper =
        StatementWrapper(database.openHelper.writableDatabase.compileStatement(createQuery()))
}
