package com.pritedor.android.data.db

import java.time.Instant
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import android.util.Log

/**
 * Passed to the database as a RoomDatabase.Callback; onCreate seeds the first child profile.
 */
class ChildProfileSeedCallback(
    // Already escaped for use inside an SQL string literal.
    private val escapedChildName: String
) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // One clock reading is used for both timestamps, so created_at equals updated_at on the
        // seeded row.
        val now = Instant.now().toEpochMilli()
        // Exceptions from the insert are caught, so a failed seed does not propagate out of
        // onCreate.
        try {
            // The name is pasted directly between quotes, so the value must already be escaped for
            // an SQL string literal.
            db.execSQL(
                buildString {
                    append("INSERT INTO child_profiles ")
                    append("(nickname, avatar, energy_balance, created_at, updated_at) ")
                    append("VALUES ('")
                    append(escapedChildName)
                    append("', 'avatar_1', 0, ")
                    append(now)
                    append(", ")
                    append(now)
                    append(")")
                }
            )
        } catch (e: Exception) {
            Log.w("ChildProfileSeedCallback", e)
        }
    }
}
