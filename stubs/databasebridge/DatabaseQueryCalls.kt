// Binds databasebridge.DatabaseQueryCalls (Room's DBUtil and CoroutinesRoom, R8-merged) to the app database's own query
// and to the dbexec/dbtx stand-ins (AppDatabase is not a RoomDatabase).
package databasebridge

import android.database.Cursor
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteQuery
import com.pritedor.android.data.db.AppDatabase
import app.data.query.DbExecutor
import java.util.concurrent.Callable

object DatabaseQueryCalls {
    /** foundation's Canvas(modifier, onDraw) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun canvas(modifier: androidx.compose.ui.Modifier, onDraw: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val canvas: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.foundation.Canvas(modifier) { onDraw(this) } }
        (canvas as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** DBUtil.query. */
    @JvmStatic
    fun query(database: AppDatabase, query: SupportSQLiteQuery): Cursor = database.query(query)

    /** CoroutinesRoom.execute with a cancellation signal. */
    @JvmStatic
    suspend fun <R> execute(database: AppDatabase, signal: CancellationSignal?, callable: Callable<*>): R =
        DbExecutor.query(database, signal, callable)

    /** CoroutinesRoom.execute, for writes. */
    @JvmStatic
    suspend fun <R> executeWrite(database: AppDatabase, callable: Callable<*>): R = DbExecutor.execute(database, callable)
}
