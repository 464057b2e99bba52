/*
 * Runs one Room database job, chosen by an integer kind, on the thread that calls call(). Kinds 0,
 * 1, 3, 4, 5 and 6 insert the argument entity inside a transaction and return the inserter's Long.
 * Kind 2 maps every row of a query to a ChildProfile list. Any other kind reads one nullable
 * integer from the first row. The owner object supplies the database and the inserters, and its
 * expected type depends on the kind, so whoever creates this object must pick kind, owner and
 * argument to match.
 */
package app.data.query;

import android.database.Cursor;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.ChildProfile;
import com.pritedor.android.data.model.Habit;
import com.pritedor.android.data.model.HabitEvent;
import com.pritedor.android.data.model.HabitInstance;
import com.pritedor.android.data.model.Redemption;
import com.pritedor.android.data.model.WalletTx;

import app.data.converter.DateConverters;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class MultiDaoCallable implements Callable {
    /**
     * Selects the switch branch in call(). Values outside 0 to 6 do not fail; they all take the
     * default branch.
     */
    public final int kind;
    /**
     * Cast differently per branch: HabitDaoImpl for kinds 0, 1, 2, 5 and 6, HabitOverviewDaoImpl
     * for 3 and 4, and HabitRewardDao otherwise. A mismatch throws ClassCastException inside
     * call().
     */
    public final Object owner;
    /**
     * Either the entity to insert or, for kind 2 and the default branch, the RoomQuery to run,
     * which call() releases when it finishes.
     */
    public final Object argument;

    /**
     * Nothing is checked here, so a kind that does not match owner or argument shows up only when
     * call() runs.
     */
    public MultiDaoCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 1, 3, 4, 5 and 6 follow the same steps. beginTransaction() runs first, then the
                // insert. setTransactionSuccessful() runs only if the insert returns normally, and endTransaction() runs on every
                // exit.
                HabitDaoImpl habitDao = (HabitDaoImpl) this.owner;
                AppDatabase database = (AppDatabase) habitDao.getBase();
                database.beginTransaction();
                try {
                    // If insert throws, setTransactionSuccessful() is skipped. endTransaction()
                    // then ends an unmarked transaction, which rolls back the insert under Android
                    // SQLite transaction rules.
                    Long result = ((EntityInserter) habitDao.getEntries()).insert((HabitEvent) this.argument);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            // Same steps as kind 0, but the entity is a WalletTx handed to the inserter from
            // getCache().
            case 1: {
                HabitDaoImpl habitDao = (HabitDaoImpl) this.owner;
                AppDatabase database = (AppDatabase) habitDao.getBase();
                database.beginTransaction();
                try {
                    Long result = ((EntityInserter) habitDao.getCache()).insert((WalletTx) this.argument);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            // No transaction is opened here. The query runs directly and the cursor is consumed on
            // this thread.
            case 2: {
                AppDatabase database = (AppDatabase) ((HabitDaoImpl) this.owner).getBase();
                roombridge.RoomQuery query = (roombridge.RoomQuery) this.argument;
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(database, query);
                try {
                    // All six indices are looked up by name before any row is read. A missing
                    // column therefore throws IllegalArgumentException even for an empty result,
                    // and the query's column order does not matter.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int energyBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "energy_balance");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // Sized from getCount() up front. A query with no rows returns this empty
                    // list, never null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                        int energyBalance = cursor.getInt(energyBalanceIndex);
                        // Nullable columns are turned into null Longs before conversion, so
                        // DateConverters.toInstant receives either the stored long or null.
                        Long createdAtValue = cursor.isNull(createdAtIndex) ? null : cursor.getLong(createdAtIndex);
                        Instant createdAt = DateConverters.toInstant(createdAtValue);
                        Long updatedAtValue = cursor.isNull(updatedAtIndex) ? null : cursor.getLong(updatedAtIndex);
                        result.add(new ChildProfile(id, nickname, avatar, energyBalance, createdAt, DateConverters.toInstant(updatedAtValue)));
                    }
                    return result;
                } finally {
                    // The cursor is closed before release() is called, and both run even when mapping a
                    // row throws.
                    cursor.close();
                    query.release();
                }
            }
            // The overview DAO exposes its database and insert adapter as fields. No getter or
            // cast is needed here, unlike in the HabitDaoImpl branches.
            case 3: {
                HabitOverviewDaoImpl habitOverviewDao = (HabitOverviewDaoImpl) this.owner;
                AppDatabase database = habitOverviewDao.database;
                database.beginTransaction();
                try {
                    Long result = habitOverviewDao.__insertAdapterOfHabit.insert((Habit) this.argument);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            case 4: {
                HabitOverviewDaoImpl habitOverviewDao = (HabitOverviewDaoImpl) this.owner;
                AppDatabase database = habitOverviewDao.database;
                database.beginTransaction();
                try {
                    Long result = habitOverviewDao.__insertAdapterOfHabitInstance.insert((HabitInstance) this.argument);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            // Same steps as kind 0, with a Redemption argument handed to the inserter from
            // getEntries().
            case 5: {
                HabitDaoImpl habitDao = (HabitDaoImpl) this.owner;
                AppDatabase database = (AppDatabase) habitDao.getBase();
                database.beginTransaction();
                try {
                    Long result = ((EntityInserter) habitDao.getEntries()).insert((Redemption) this.argument);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            // Identical to kind 1: a WalletTx handed to the inserter from getCache().
            case 6: {
                HabitDaoImpl habitDao = (HabitDaoImpl) this.owner;
                AppDatabase database = (AppDatabase) habitDao.getBase();
                database.beginTransaction();
                try {
                    Long result = ((EntityInserter) habitDao.getCache()).insert((WalletTx) this.argument);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            // Reached by any kind other than 0 to 6.
            default: {
                AppDatabase database = ((HabitRewardDao) this.owner).database;
                roombridge.RoomQuery query = (roombridge.RoomQuery) this.argument;
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(database, query);
                try {
                    // Only column 0 of the first row is read. An empty result or a SQL NULL there
                    // gives null. A first row holding 7 gives Integer 7, and any further rows are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            return Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
