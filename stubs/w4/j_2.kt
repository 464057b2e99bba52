// Binds the decompiled name w4.j_2 to SupportSQLiteStatement; a thin wrapper because Java callers use its obfuscated members.
package w4

import androidx.sqlite.db.SupportSQLiteStatement

class j_2(val s: SupportSQLiteStatement) : SupportSQLiteStatement by s {
    /** bindLong, value first. */
    fun v(value: Long, index: Int) = s.bindLong(index, value)

    /** bindNull. */
    fun r(index: Int) = s.bindNull(index)

    /** bindString. */
    fun j(index: Int, value: String) = s.bindString(index, value)

    /** executeUpdateDelete. */
    fun a(): Int = s.executeUpdateDelete()
}
