// Binds the invented name sqlquery.BoundQuery to Room's RoomSQLiteQuery.acquire (through s4.o_2).
package sqlquery

import s4.o_2

object BoundQuery {
    fun acquire(argCount: Int, sql: String): o_2 = o_2.a(argCount, sql)
}
