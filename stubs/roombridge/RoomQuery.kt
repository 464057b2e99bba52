// Binds roombridge.RoomQuery to Room's RoomSQLiteQuery; a thin wrapper because Java callers use its obfuscated members.
package roombridge

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class RoomQuery(val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    /** bindLong, value first. */
    fun v(value: Long, index: Int) = query.bindLong(index, value)

    /** bindNull. */
    fun r(index: Int) = query.bindNull(index)

    /** bindString. */
    fun j(index: Int, value: String) = query.bindString(index, value)

    /** release. */
    fun g() = query.release()

    companion object {
        /** acquire, argument count first. */
        @JvmStatic
        fun a(argCount: Int, sql: String): RoomQuery = RoomQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
