/*
 * Turns the rows of one bound query into habit, reward or redemption statistics objects, with kind
 * choosing which mapping runs. call() runs the query against owner.database through
 * DatabaseQueryCalls, walks the cursor, turns epoch-day columns into LocalDate with
 * DateConverters.toLocalDate and epoch-milli columns into Instant with toInstant, then closes the
 * cursor and releases the query. The list kinds return an ArrayList that may be empty but is not
 * null. Kinds 1 and 5 return one object or null. Each branch releases the query it was handed, so
 * the callable takes that query over once constructed.
 */
package app.data.query;

import android.database.Cursor;

import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.RedemptionStatus;

import app.data.converter.DateConverters;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Each kind maps one query's rows by column position, not by name, so each select list must keep
 * the order of the indices read here.
 */
public final class StatisticsQueryCallable implements Callable {
    /**
     * Kinds 0 through 7 each have a case, and any other value, negative ones included, falls to
     * the default RedemptionRecord mapping.
     */
    public final int kind;
    /**
     * Only its database field is read, as the target of every query.
     */
    public final HabitRewardDao owner;
    /**
     * Arrives with its arguments already bound and is released at the end of call().
     */
    public final roombridge.RoomQuery query;

    /**
     * Stores the three values without checks, so an unknown kind is only noticed when call() falls
     * to default.
     */
    public StatisticsQueryCallable(HabitRewardDao owner, roombridge.RoomQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Kinds map to results as follows: 0 gives a HabitWeeklyStat list, 1 a single
        // HabitBasicInfo, 2 and 3 HabitInstanceProgress lists, 4 a RewardBasicInfo list, 5 a
        // single RewardFullInfo, 6 and 7 RedemptionInstance lists, and any other kind a
        // RedemptionRecord list.
        switch (this.kind) {
            case 0: {
                AppDatabase database = this.owner.database;
                roombridge.RoomQuery roomSqlQuery = this.query;
                // The cursor starts before the first row, which is why the loop below opens with
                // moveToNext.
                Cursor cursor = databasebridge.DatabaseQueryCalls.query(database, roomSqlQuery);
                try {
                    // getCount only sizes the list up front. A query with no rows returns this
                    // empty list.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String title = cursor.isNull(1) ? null : cursor.getString(1);
                        String icon = cursor.isNull(2) ? null : cursor.getString(2);
                        // Columns 0, 3 and 4 are read without a null check, while columns 1, 2 and
                        // 5 through 9 map NULL to null.
                        int targetDaysPerWeek = cursor.getInt(3);
                        int targetTimesPerDay = cursor.getInt(4);
                        Long startDay = cursor.isNull(5) ? null : cursor.getLong(5);
                        // A stored epoch day N becomes the date N days after the epoch, and a NULL
                        // start day gives a null startDate.
                        LocalDate startDate = DateConverters.toLocalDate(startDay);
                        // Column 6 stays a raw Long, and only columns 5, 7 and 8 become LocalDate.
                        Long createdAt = cursor.isNull(6) ? null : cursor.getLong(6);
                        // Column 7 is the deletion day, read here but handed to the constructor
                        // last.
                        Long deletedDay = cursor.isNull(7) ? null : cursor.getLong(7);
                        LocalDate deletedDate = DateConverters.toLocalDate(deletedDay);
                        // Column 8 is the date passed eighth. A NULL there gives the stat a null
                        // date.
                        Long day = cursor.isNull(8) ? null : cursor.getLong(8);
                        LocalDate date = DateConverters.toLocalDate(day);
                        // The constructor order differs from the column order. Column 8 goes in
                        // eighth, column 9 ninth, and column 7 last.
                        result.add(new HabitWeeklyStat(id, title, icon, targetDaysPerWeek, targetTimesPerDay, startDate, createdAt, date, cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9)), deletedDate));
                    }
                    // Returned from inside try, so the finally still closes the cursor. The list
                    // holds plain values, not cursor references.
                    return result;
                } finally {
                    // The cursor is closed and release() is called on every exit, including a throw from
                    // a conversion.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Nine columns, with no instance columns as in kind 0, and energyPerDay added at
            // column 5.
            case 1: {
                AppDatabase database2 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery2 = this.query;
                Cursor cursor2 = databasebridge.DatabaseQueryCalls.query(database2, roomSqlQuery2);
                try {
                    // Only the first row is read, and the result is null when there is none.
                    // Column 8 stays a raw Long, while 6 and 7 become LocalDate.
                    if (cursor2.moveToFirst()) {
                        long id = cursor2.getLong(0);
                        String title = cursor2.isNull(1) ? null : cursor2.getString(1);
                        String icon = cursor2.isNull(2) ? null : cursor2.getString(2);
                        int targetDaysPerWeek = cursor2.getInt(3);
                        int targetTimesPerDay = cursor2.getInt(4);
                        // energyPerDay is read like columns 3 and 4, with getInt and no null
                        // check.
                        int energyPerDay = cursor2.getInt(5);
                        Long startDay = cursor2.isNull(6) ? null : cursor2.getLong(6);
                        LocalDate startDate = DateConverters.toLocalDate(startDay);
                        Long deletedDay = cursor2.isNull(7) ? null : cursor2.getLong(7);
                        LocalDate deletedDate = DateConverters.toLocalDate(deletedDay);
                        Long createdAt = cursor2.isNull(8) ? null : cursor2.getLong(8);
                        // Here the arguments follow the column order one to one, unlike kind 0.
                        return new HabitBasicInfo(id, title, icon, targetDaysPerWeek, targetTimesPerDay, energyPerDay, startDate, deletedDate, createdAt);
                    }
                    return null;
                } finally {
                    cursor2.close();
                    roomSqlQuery2.release();
                }
            }
            // Each row gives one progress entry, in the order the query returns them.
            case 2: {
                AppDatabase database3 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery3 = this.query;
                Cursor cursor3 = databasebridge.DatabaseQueryCalls.query(database3, roomSqlQuery3);
                try {
                    // Kinds 2 and 3 map the same two-column layout, a date followed by a nullable
                    // Integer.
                    ArrayList result2 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        Long day = cursor3.isNull(0) ? null : cursor3.getLong(0);
                        // A NULL day column gives the entry a null date.
                        LocalDate date = DateConverters.toLocalDate(day);
                        // A NULL count stays null rather than 0, so a row without a count can be
                        // told apart from a count of zero.
                        result2.add(new HabitInstanceProgress(date, cursor3.isNull(1) ? null : Integer.valueOf(cursor3.getInt(1))));
                    }
                    return result2;
                } finally {
                    cursor3.close();
                    roomSqlQuery3.release();
                }
            }
            // Its own case, although the mapping is the same as kind 2, so callers may use either
            // number for this layout.
            case 3: {
                AppDatabase database4 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery4 = this.query;
                Cursor cursor4 = databasebridge.DatabaseQueryCalls.query(database4, roomSqlQuery4);
                try {
                    ArrayList result3 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        Long day = cursor4.isNull(0) ? null : cursor4.getLong(0);
                        LocalDate date = DateConverters.toLocalDate(day);
                        result3.add(new HabitInstanceProgress(date, cursor4.isNull(1) ? null : Integer.valueOf(cursor4.getInt(1))));
                    }
                    return result3;
                } finally {
                    cursor4.close();
                    roomSqlQuery4.release();
                }
            }
            // Reward rows hold id, title, icon, cost, creation millis and deletion day.
            case 4: {
                AppDatabase database5 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery5 = this.query;
                Cursor cursor5 = databasebridge.DatabaseQueryCalls.query(database5, roomSqlQuery5);
                try {
                    // Column 4 stays a raw Long and only column 5 becomes a LocalDate. Kind 5
                    // reads the same six columns.
                    ArrayList result4 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        long id = cursor5.getLong(0);
                        String title = cursor5.isNull(1) ? null : cursor5.getString(1);
                        String icon = cursor5.isNull(2) ? null : cursor5.getString(2);
                        // costEnergy is read like the id, with no null check.
                        int costEnergy = cursor5.getInt(3);
                        Long createdAt = cursor5.isNull(4) ? null : cursor5.getLong(4);
                        Long deletedDay = cursor5.isNull(5) ? null : cursor5.getLong(5);
                        // The arguments follow the column order, and only the deletion day is
                        // converted, inline.
                        result4.add(new RewardBasicInfo(id, title, icon, costEnergy, createdAt, DateConverters.toLocalDate(deletedDay)));
                    }
                    return result4;
                } finally {
                    cursor5.close();
                    roomSqlQuery5.release();
                }
            }
            // Rows after the first are ignored, as in kind 1.
            case 5: {
                AppDatabase database6 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery6 = this.query;
                Cursor cursor6 = databasebridge.DatabaseQueryCalls.query(database6, roomSqlQuery6);
                try {
                    // This uses the same layout as kind 4 but reads only the first row, returning
                    // null when there is none.
                    if (cursor6.moveToFirst()) {
                        long id = cursor6.getLong(0);
                        String title = cursor6.isNull(1) ? null : cursor6.getString(1);
                        String icon = cursor6.isNull(2) ? null : cursor6.getString(2);
                        int costEnergy = cursor6.getInt(3);
                        Long createdAt = cursor6.isNull(4) ? null : cursor6.getLong(4);
                        Long deletedDay = cursor6.isNull(5) ? null : cursor6.getLong(5);
                        // The same six values as kind 4, built into RewardFullInfo instead of
                        // RewardBasicInfo.
                        return new RewardFullInfo(id, title, icon, costEnergy, createdAt, DateConverters.toLocalDate(deletedDay));
                    }
                    return null;
                } finally {
                    cursor6.close();
                    roomSqlQuery6.release();
                }
            }
            // Redemption rows hold creation millis, energy spent and status name.
            case 6: {
                AppDatabase database7 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery7 = this.query;
                Cursor cursor7 = databasebridge.DatabaseQueryCalls.query(database7, roomSqlQuery7);
                try {
                    ArrayList result5 = new ArrayList(cursor7.getCount());
                    while (cursor7.moveToNext()) {
                        Long createdMillis = cursor7.isNull(0) ? null : cursor7.getLong(0);
                        // Millis become an Instant, so 1500 gives one and a half seconds after the
                        // epoch. NULL stays null.
                        Instant createdAt = DateConverters.toInstant(createdMillis);
                        // energySpent stays a nullable Integer, unlike the int cost column of
                        // kinds 4 and 5.
                        Integer energySpent = cursor7.isNull(1) ? null : Integer.valueOf(cursor7.getInt(1));
                        String statusName = cursor7.isNull(2) ? null : cursor7.getString(2);
                        // RedemptionStatus.valueOf needs the stored text to match a constant name
                        // exactly. Any other text throws IllegalArgumentException and aborts the
                        // whole list, while NULL gives a null status.
                        result5.add(new RedemptionInstance(createdAt, energySpent, statusName != null ? RedemptionStatus.valueOf(statusName) : null));
                    }
                    return result5;
                } finally {
                    cursor7.close();
                    roomSqlQuery7.release();
                }
            }
            // This uses the same layout and mapping as kind 6.
            case 7: {
                AppDatabase database8 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery8 = this.query;
                Cursor cursor8 = databasebridge.DatabaseQueryCalls.query(database8, roomSqlQuery8);
                try {
                    ArrayList result6 = new ArrayList(cursor8.getCount());
                    while (cursor8.moveToNext()) {
                        Long createdMillis = cursor8.isNull(0) ? null : cursor8.getLong(0);
                        Instant createdAt = DateConverters.toInstant(createdMillis);
                        Integer energySpent = cursor8.isNull(1) ? null : Integer.valueOf(cursor8.getInt(1));
                        String statusName = cursor8.isNull(2) ? null : cursor8.getString(2);
                        result6.add(new RedemptionInstance(createdAt, energySpent, statusName != null ? RedemptionStatus.valueOf(statusName) : null));
                    }
                    return result6;
                } finally {
                    cursor8.close();
                    roomSqlQuery8.release();
                }
            }
            // Any kind above 7 lands here. id comes first, so the time, integer and status columns
            // sit one position to the right of where kinds 6 and 7 read them.
            default: {
                AppDatabase database9 = this.owner.database;
                roombridge.RoomQuery roomSqlQuery9 = this.query;
                Cursor cursor9 = databasebridge.DatabaseQueryCalls.query(database9, roomSqlQuery9);
                try {
                    ArrayList result7 = new ArrayList(cursor9.getCount());
                    while (cursor9.moveToNext()) {
                        // The extra leading column, read as a primitive long without a null check,
                        // ties each record to its reward.
                        long rewardId = cursor9.getLong(0);
                        Long createdMillis = cursor9.isNull(1) ? null : cursor9.getLong(1);
                        Instant createdAt = DateConverters.toInstant(createdMillis);
                        Integer energySpent = cursor9.isNull(2) ? null : Integer.valueOf(cursor9.getInt(2));
                        String statusName = cursor9.isNull(3) ? null : cursor9.getString(3);
                        // The arguments follow the column order: rewardId, createdAt, energySpent,
                        // status.
                        result7.add(new RedemptionRecord(rewardId, createdAt, energySpent, statusName != null ? RedemptionStatus.valueOf(statusName) : null));
                    }
                    return result7;
                } finally {
                    cursor9.close();
                    roomSqlQuery9.release();
                }
            }
        }
    }
}
