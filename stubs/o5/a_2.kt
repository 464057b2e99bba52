// Binds the decompiled name o5.a_2 (an R8 static-merge facade) in its use as Room's withTransaction.
package o5

import com.pritedor.android.data.db.AppDatabase
import dbtx.Transactions
import kotlin.coroutines.Continuation

object a_2 {
    /** withTransaction. */
    @JvmStatic
    suspend fun A(database: AppDatabase, block: Function1<Continuation<Any?>, Any?>): Any? =
        Transactions.runInTransaction(database, block)
}
