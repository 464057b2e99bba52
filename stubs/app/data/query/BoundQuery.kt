// BoundQuery, as HabitDaoImpl calls it: Room's RoomSQLiteQuery.acquire (through roombridge.RoomQuery).
package app.data.query

import roombridge.RoomQuery

object BoundQuery {
    fun acquire(argCount: Int, sql: String): RoomQuery = RoomQuery.acquire(argCount, sql)
}
