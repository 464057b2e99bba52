// Stands in for Room's CoroutinesRoom.execute (as DbExecutor) over the app's own AppDatabase
// root, which is not a RoomDatabase: a DAO call runs on the query executor, or in place when this thread is already
// inside a transaction.
package app.data.query

import android.os.CancellationSignal
import com.pritedor.android.data.db.AppDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object DbExecutor {
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> execute(database: AppDatabase, callable: Callable<*>): R {
        if (database.isOpen() && database.openHelper.writableDatabase.inTransaction()) {
            return callable.call() as R
        }
        return withContext(database.internalQueryExecutor.asCoroutineDispatcher()) { callable.call() as R }
    }

    suspend fun <R> query(database: AppDatabase, signal: CancellationSignal?, callable: Callable<*>): R =
        execute(database, callable)
}
