/*
 * Implements HabitOverviewDao by building SQL and handing it to helper objects that work on the
 * database. Reads bind their arguments into a RoomQuery and pass it, with a CancellationSignal, to
 * DatabaseQueryCalls.execute, where a HabitCursorReader of the matching kind maps the cursor.
 * Single writes wrap a task in DatabaseQueryCalls.executeWrite, and the two multi-step operations,
 * getHabitsForDate and addHabit, run a function block inside
 * TransactionSaveableCalls.withTransaction. Every method takes the caller's Continuation and
 * returns whatever the helper returns.
 */
package app.data.query;

import android.os.CancellationSignal;

import com.pritedor.android.data.dao.HabitOverviewDao;
import com.pritedor.android.data.db.AppDatabase;
import com.pritedor.android.data.model.Habit;
import com.pritedor.android.data.model.HabitInstance;
import com.pritedor.android.data.model.PeriodType;

import java.time.LocalDate;

import app.data.converter.DateConverters;
import app.dispatch.SqlArgsKt;
import databasebridge.DatabaseQueryCalls;
import mergedfacades.TransactionSaveableCalls;
import kotlin.coroutines.Continuation;
import roombridge.RoomQuery;

public final class HabitOverviewDaoImpl implements HabitOverviewDao {
    /**
     * HabitCursorReader, HabitDeleteTask and HabitUpdateTask read it back through this field, so
     * they run on the same database as the DAO.
     */
    public final AppDatabase database;
    public final EntityInserter __insertAdapterOfHabit;
    public final EntityInserter __insertAdapterOfHabitInstance;
    /**
     * Built once and shared across calls. Each update or delete acquires the statement and must
     * release it when done, as HabitUpdateTask and HabitDeleteTask do in their outer finally
     * blocks.
     */
    public final HabitStatementQuery __preparedStmtOfUpdateHabit;
    public final HabitStatementQuery __preparedStmtOfDeleteHabit;

    public HabitOverviewDaoImpl(AppDatabase database) {
        this.database = database;
        // The numbers 3 and 4 are the same ones insertHabit and insertHabitInstance pass to
        // MultiDaoCallable, so they must change together.
        __insertAdapterOfHabit = new EntityInserter(this, database, 3);
        __insertAdapterOfHabitInstance = new EntityInserter(this, database, 4);
        // Statements 4 and 5 are read by HabitUpdateTask and HabitDeleteTask through these
        // field names.
        __preparedStmtOfUpdateHabit = new HabitStatementQuery(database, 4);
        __preparedStmtOfDeleteHabit = new HabitStatementQuery(database, 5);
    }

    @Override
    public final Object getHabitsForDate(long id, LocalDate date, Continuation continuation) {
        // Kind 2 of SuspendFunctionAdapter. The id and date are passed unchanged.
        SuspendFunctionAdapter block = new SuspendFunctionAdapter(this, id, date, 2);
        return TransactionSaveableCalls.withTransaction(database, block, continuation);
    }

    @Override
    public final Object addHabit(long childId, String title, String icon, PeriodType periodType, int targetDaysPerWeek,
            int targetTimesPerDay, int energyPerDay, LocalDate date, Continuation continuation) {
        // Creating the habit and its first instance runs as one block passed to withTransaction,
        // so both steps share the same transaction.
        HabitCreateFunction create = new HabitCreateFunction(this, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, date);
        return TransactionSaveableCalls.withTransaction(database, create, continuation);
    }

    @Override
    public final Object getHabitCompletionRange(long habitId, LocalDate from, LocalDate to, Continuation continuation) {
        // BETWEEN includes both ends: from day 10 to day 16 covers seven days. A null from or to
        // binds NULL, and a comparison with NULL matches no row, so the result is then empty.
        RoomQuery query = RoomQuery.acquire(3, "SELECT * FROM habit_instances WHERE habit_id = ? AND date BETWEEN ? AND ?");
        query.bindLong(habitId, 1);
        Long fromDay = DateConverters.fromLocalDate(from);
        if (fromDay == null) {
            query.bindNull(2);
        } else {
            query.bindLong(fromDay, 2);
        }
        Long toDay = DateConverters.fromLocalDate(to);
        if (toDay == null) {
            query.bindNull(3);
        } else {
            query.bindLong(toDay, 3);
        }
        CancellationSignal signal = new CancellationSignal();
        // Kind 2 maps each row to a HabitInstance and returns them as a list.
        HabitCursorReader reader = new HabitCursorReader(this, query, 2);
        return DatabaseQueryCalls.execute(database, signal, reader, continuation);
    }

    @Override
    public final Object deleteHabit(long habitId, LocalDate date, Continuation continuation) {
        HabitDeleteTask task = new HabitDeleteTask(this, date, habitId);
        // Runs through DatabaseQueryCalls.executeWrite, the path the other write tasks use, not DatabaseQueryCalls.execute with a reader.
        return DatabaseQueryCalls.executeWrite(database, task, continuation);
    }

    @Override
    public final Object getEnergyBalance(long childId, Continuation continuation) {
        // Kind 4 resolves to the balance as an Integer, or to null when no profile has this id.
        RoomQuery query = RoomQuery.acquire(1, "SELECT energy_balance FROM child_profiles WHERE id = ?");
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 1, childId);
        HabitCursorReader reader = new HabitCursorReader(this, query, 4);
        return DatabaseQueryCalls.execute(database, signal, reader, continuation);
    }

    @Override
    public final Object getHabitsByChild(long childId, Continuation continuation) {
        // Kind 5 falls to the reader's default branch, giving a list of Habit in id order, empty
        // when the child has none.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM habits WHERE child_id = ? ORDER BY id");
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 1, childId);
        HabitCursorReader reader = new HabitCursorReader(this, query, 5);
        return DatabaseQueryCalls.execute(database, signal, reader, continuation);
    }

    @Override
    public final Object updateHabit(long habitId, String title, String icon, PeriodType periodType, int targetDaysPerWeek,
            int targetTimesPerDay, int energyPerDay, Continuation continuation) {
        // habitId moves from first place here to last in HabitUpdateTask, which matches its
        // binding at position 7 there.
        HabitUpdateTask task = new HabitUpdateTask(this, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, habitId);
        return DatabaseQueryCalls.executeWrite(database, task, continuation);
    }

    @Override
    public final Object countCompletedDays(long habitId, LocalDate from, LocalDate to, int minProgress,
            Continuation continuation) {
        // Example: instances in range with progress 0, 2 and 3 and a minProgress of 2 count as 2
        // days. COUNT(*) always returns a row, so kind 3 yields 0 rather than null when none
        // match.
        RoomQuery query = RoomQuery.acquire(4,
                "SELECT COUNT(*) FROM habit_instances WHERE habit_id = ? AND date BETWEEN ? AND ? AND progress_count >= ?");
        query.bindLong(habitId, 1);
        Long fromDay = DateConverters.fromLocalDate(from);
        if (fromDay == null) {
            query.bindNull(2);
        } else {
            query.bindLong(fromDay, 2);
        }
        Long toDay = DateConverters.fromLocalDate(to);
        if (toDay == null) {
            query.bindNull(3);
        } else {
            query.bindLong(toDay, 3);
        }
        // minProgress fills the fourth placeholder through createCancellationSignal with position
        // 4, not through bindLong().
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 4, minProgress);
        HabitCursorReader reader = new HabitCursorReader(this, query, 3);
        return DatabaseQueryCalls.execute(database, signal, reader, continuation);
    }

    @Override
    public final Object insertHabit(Habit habit, Continuation continuation) {
        MultiDaoCallable task = new MultiDaoCallable(3, this, habit);
        return DatabaseQueryCalls.executeWrite(database, task, continuation);
    }

    @Override
    public final Object insertHabitInstance(HabitInstance instance, Continuation continuation) {
        MultiDaoCallable task = new MultiDaoCallable(4, this, instance);
        return DatabaseQueryCalls.executeWrite(database, task, continuation);
    }

    @Override
    public final Object getHabitsWithInstances(long childId, LocalDate date, Continuation continuation) {
        // The date placeholder comes first because it sits in the JOIN condition, before the WHERE
        // that takes childId, so the date binds at position 1 and childId at position 2. The inner
        // JOIN drops habits that have no instance row for that date.
        RoomQuery query = RoomQuery.acquire(2,
                "\n        SELECT \n            h.*,\n            i.id AS instance_id,\n            i.date AS instance_date,\n            i.progress_count AS instance_progress_count\n        FROM habits h\n        JOIN habit_instances i ON i.habit_id = h.id AND i.date = ?\n        WHERE h.child_id = ?\n        ORDER BY h.id\n        ");
        // A null date binds NULL, and i.date = NULL is never true, so the query then returns no
        // habits.
        Long day = DateConverters.fromLocalDate(date);
        if (day == null) {
            query.bindNull(1);
        } else {
            query.bindLong(day, 1);
        }
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 2, childId);
        HabitCursorReader reader = new HabitCursorReader(this, query, 1);
        return DatabaseQueryCalls.execute(database, signal, reader, continuation);
    }

    @Override
    public final Object getHabit(long id, Continuation continuation) {
        // Kind 0 maps the single row to a Habit, or returns null when no habit has this id.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM habits WHERE id = ? LIMIT 1");
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 1, id);
        HabitCursorReader reader = new HabitCursorReader(this, query, 0);
        return DatabaseQueryCalls.execute(database, signal, reader, continuation);
    }

    @Override
    public final Object ensureHabitInstance(long habitId, LocalDate date, Continuation continuation) {
        // A new instance starts at progress 0; INSERT OR IGNORE keeps an existing one.
        MultiDaoCallable task = new MultiDaoCallable(4, this, new HabitInstance(0L, habitId, date, 0));
        return DatabaseQueryCalls.executeWrite(database, task, continuation);
    }
}
