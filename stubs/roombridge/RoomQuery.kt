// Binds roombridge.RoomQuery to Room's RoomSQLiteQuery; a thin wrapper whose bindLong and acquire take their arguments in the callers' order.
package roombridge

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class RoomQuery(val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    /** Value first. */
    fun bindLong(value: Long, index: Int) = query.bindLong(index, value)

    fun bindNull(index: Int) = query.bindNull(index)

    fun bindString(index: Int, value: String) = query.bindString(index, value)

    fun release() = query.release()

    companion object {
        /** Argument count first. */
        @JvmStatic
        fun acquire(argCount: Int, sql: String): RoomQuery = RoomQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
