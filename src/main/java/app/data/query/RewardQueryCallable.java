/*
 * Maps the rows of a reward query into Reward objects, on the thread that calls call(). Kind 0
 * returns the first row as one Reward, or null when there is no row. Any other kind returns every
 * row as a list. Both branches look up the same nine columns by name and convert the nullable date
 * columns through DateConverters. Both close the cursor and release the query in a finally block.
 */
package app.data.query;

import android.database.Cursor;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.Reward;

import app.data.converter.DateConverters;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class RewardQueryCallable implements Callable {
    /**
     * 0 picks the single-row branch; every other value, negative ones included, picks the list
     * branch.
     */
    public final int kind;
    /**
     * Supplies only the database the query runs against.
     */
    public final RewardDaoImpl owner;
    /**
     * Released at the end of every call(), whether it succeeds or fails.
     */
    public final roombridge.RoomQuery query;

    public RewardQueryCallable(RewardDaoImpl dao, roombridge.RoomQuery query, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                AppDatabase database = (AppDatabase) this.owner.database;
                roombridge.RoomQuery query = this.query;
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(database, query);
                try {
                    // Indices are resolved before moveToFirst(), so a missing column throws
                    // IllegalArgumentException even when the result has no rows.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int costEnergyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost_energy");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int deletedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_date");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // Only the first row is read. A query matching three rewards still yields just
                    // the first one.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        int costEnergy = cursor.getInt(costEnergyIndex);
                        // Stored as an integer flag: 0 maps to false, and any non-zero value, such
                        // as 1 or 2, maps to true.
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        // deleted_date becomes a LocalDate, while created_at and updated_at become
                        // Instants. A SQL NULL is passed on as a null Long.
                        Long deletedDateValue = cursor.isNull(deletedDateIndex) ? null : cursor.getLong(deletedDateIndex);
                        LocalDate deletedDate = DateConverters.toLocalDate(deletedDateValue);
                        Long createdAtValue = cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex);
                        Instant createdAt = DateConverters.toInstant(createdAtValue);
                        Long updatedAtValue = cursor.isNull(updatedAtIndex) ? null : cursor.getLong(updatedAtIndex);
                        Instant updatedAt = DateConverters.toInstant(updatedAtValue);
                        return new Reward(id, childId, title, icon, costEnergy, isActive, deletedDate, createdAt, updatedAt);
                    }
                    // No row gives null rather than throwing, so callers must handle a missing
                    // reward.
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                AppDatabase database = (AppDatabase) this.owner.database;
                roombridge.RoomQuery query = this.query;
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(database, query);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int childIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int costEnergyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cost_energy");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    int deletedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_date");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // Presized from getCount(). When no rows match, this returns an empty list,
                    // not null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long childId = cursor.getLong(childIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                        int costEnergy = cursor.getInt(costEnergyIndex);
                        // Same flag rule as kind 0: any non-zero value is true.
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        Long deletedDateValue = cursor.isNull(deletedDateIndex) ? null : cursor.getLong(deletedDateIndex);
                        LocalDate deletedDate = DateConverters.toLocalDate(deletedDateValue);
                        Long createdAtValue = cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex);
                        Instant createdAt = DateConverters.toInstant(createdAtValue);
                        Long updatedAtValue = cursor.isNull(updatedAtIndex) ? null : cursor.getLong(updatedAtIndex);
                        Instant updatedAt = DateConverters.toInstant(updatedAtValue);
                        // Rows are added in cursor order, so any ordering comes from the query
                        // itself.
                        result.add(new Reward(id, childId, title, icon, costEnergy, isActive, deletedDate, createdAt, updatedAt));
                    }
                    return result;
                } finally {
                    // Close and release run even if a column lookup or row mapping throws, so a
                    // failed call still frees both the cursor and the query.
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
