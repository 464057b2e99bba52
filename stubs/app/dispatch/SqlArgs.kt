// Binds the invented name app.dispatch.SqlArgsKt: Room's generated bindLong then DBUtil.createCancellationSignal.
package app.dispatch

import android.os.CancellationSignal
import androidx.room.util.createCancellationSignal
import roombridge.RoomQuery

fun createCancellationSignal(query: RoomQuery, index: Int, value: Long): CancellationSignal? {
    query.bindLong(value, index)
    return createCancellationSignal()
}
