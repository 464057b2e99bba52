// QueryBinding, as HabitDaoImpl calls it: Room's generated bindLong then DBUtil.createCancellationSignal.
package app.data.query

import android.os.CancellationSignal
import androidx.room.util.createCancellationSignal
import s4.o_2

object QueryBinding {
    fun bindIdWithSignal(query: o_2, index: Int, id: Long): CancellationSignal? {
        query.v(id, index)
        return createCancellationSignal()
    }
}
