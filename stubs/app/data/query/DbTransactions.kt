// Stands in for Room's withTransaction (as DbTransactions) over the app's own AppDatabase root:
// the block runs inside one transaction on the database's single transaction thread; DAO calls inside it run in place.
package app.data.query

import com.pritedor.android.data.db.AppDatabase
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object DbTransactions {
    suspend fun <R> runInTransaction(database: AppDatabase, block: Function1<Continuation<R>, Any?>): R {
        if (database.isOpen() && database.openHelper.writableDatabase.inTransaction()) {
            return suspendCoroutineUninterceptedOrReturn { block.invoke(it) }
        }
        val dispatcher = database.sharedValues.getOrPut("TransactionDispatcher") {
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        } as CoroutineDispatcher
        return withContext(dispatcher) {
            database.beginTransaction()
            try {
                val result = suspendCoroutineUninterceptedOrReturn<R> { block.invoke(it) }
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
        }
    }
}
