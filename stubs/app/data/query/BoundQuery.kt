// BoundQuery, as HabitDaoImpl calls it: Room's RoomSQLiteQuery.acquire (through s4.o_2).
package app.data.query

import s4.o_2

object BoundQuery {
    fun acquire(argCount: Int, sql: String): o_2 = o_2.a(argCount, sql)
}
