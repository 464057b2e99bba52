// Stands in for Room's SharedSQLiteStatement over the app's own AppDatabase root,
// which is not a RoomDatabase: one compiled statement, reused while not in use.
package app.data.query

import com.pritedor.android.data.db.AppDatabase
import java.util.concurrent.atomic.AtomicBoolean
import w4.j_2

abstract class SharedSQLiteStatement(private val database: AppDatabase) {
    private val lock = AtomicBoolean(false)
    private val statement: j_2 by lazy { createNewStatement() }

    /** createQuery. */
    abstract fun c(): String

    /** acquire. */
    fun a(): j_2 {
        database.assertNotMainThread()
        return if (lock.compareAndSet(false, true)) statement else createNewStatement()
    }

    /** release. */
    fun d(statement: j_2) {
        if (statement === this.statement) {
            lock.set(false)
        }
    }

    private fun createNewStatement(): j_2 =
        j_2(database.openHelper.writableDatabase.compileStatement(c()))
}
