// Binds the decompiled name p0.d0_2 (an R8 static-merge facade) in its use as Room's CursorUtil.
package p0

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object d0_2 {
    /** CursorUtil.getColumnIndexOrThrow. */
    @JvmStatic
    fun g(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
