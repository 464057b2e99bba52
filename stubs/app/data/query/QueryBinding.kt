// QueryBinding, as HabitDaoImpl calls it: Room's generated bindLong then DBUtil.createCancellationSignal.
package app.data.query

import android.os.CancellationSignal
import androidx.room.util.createCancellationSignal
import roombridge.RoomQuery

object QueryBinding {
    fun bindIdWithSignal(query: RoomQuery, index: Int, id: Long): CancellationSignal? {
        query.bindLong(id, index)
        return createCancellationSignal()
    }
}
