// Binds mergedfacades.TransactionSaveableCalls (an R8 static-merge facade) in its uses as Room's withTransaction and Compose's rememberSaveable.
package mergedfacades

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import com.pritedor.android.data.db.AppDatabase
import app.data.query.DbTransactions
import kotlin.coroutines.Continuation

object TransactionSaveableCalls {
    /** withTransaction. */
    @JvmStatic
    suspend fun withTransaction(database: AppDatabase, block: Function1<Continuation<Any?>, Any?>): Any? =
        DbTransactions.runInTransaction(database, block)

    /** rememberSaveable(*inputs, key = key, init = init) with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberSaveable(inputs: Array<Any?>, key: String?, init: () -> Any, composer: Composer, changed: Int, defaults: Int): Any {
        val saveable: @Composable () -> Any = { rememberSaveable(*inputs, key = key, init = init) }
        return (saveable as (Composer, Int) -> Any)(composer, 0)
    }

    /** rememberSaveable(*inputs, saver = saver, init = init) with the caller's composer (JVM name tSaver: Java callers passing a null key keep t). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmName("tSaver")
    fun rememberSaveable(inputs: Array<Any>, saver: androidx.compose.runtime.saveable.Saver<Any?, Any>, init: () -> Any, composer: Composer, changed: Int,
          defaults: Int): Any {
        val saveable: @Composable () -> Any = { rememberSaveable(*inputs, saver = saver as androidx.compose.runtime.saveable.Saver<Any, out Any>, init = init) }
        return (saveable as (Composer, Int) -> Any)(composer, 0)
    }
}
