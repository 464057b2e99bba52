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
import app.habit.repository.CountCompletedHabitsContinuation;
import app.habit.repository.CountCompletedInstancesContinuation;
import app.habit.repository.DeleteOlderThanContinuation;
import app.habit.repository.EnergyBalanceContinuation;
import app.habit.repository.InstancesInRangeContinuation;
import app.habit.repository.UpdateHabitContinuation;
import app.habit.ui.AddHabitCoroutine;
import n7.g0_2;
import o5.a_2;
import p6.c_2;
import s4.o_2;

public final class HabitOverviewDaoImpl implements HabitOverviewDao {
    public final AppDatabase database;
    public final EntityInserter __insertAdapterOfHabit;
    public final EntityInserter __insertAdapterOfHabitInstance;
    public final DaoStatement __preparedStmtOfUpdateStatus;
    public final DaoStatement __preparedStmtOfDeleteOldInstances;

    public HabitOverviewDaoImpl(AppDatabase database) {
        this.database = database;
        // The numbers 3 and 4 are the same ones insertHabit and insertHabitInstance pass to
        // EntityInsertTask, so they must change together.
        __insertAdapterOfHabit = new EntityInserter(this, database, 3);
        __insertAdapterOfHabitInstance = new EntityInserter(this, database, 4);
        // Statements 4 and 5 are read by HabitUpdateTask and HabitInstanceCountTask through these
        // field names.
        __preparedStmtOfUpdateStatus = new DaoStatement(database, 4);
        __preparedStmtOfDeleteOldInstances = new DaoStatement(database, 5);
    }

    @Override
    public final Object countCompletedHabits(long id, LocalDate date, CountCompletedHabitsContinuation continuation) {
        // Kind 2 of DaoTransactionBlock. The id and date are passed unchanged.
        DaoTransactionBlock block = new DaoTransactionBlock(this, id, date, 2);
        return a_2.A(database, block, continuation);
    }

    @Override
    public final Object addHabit(long childId, String title, String icon, PeriodType periodType, int targetDaysPerWeek,
            int targetTimesPerDay, int energyPerDay, LocalDate date, AddHabitCoroutine continuation) {
        HabitCreateFunction create = new HabitCreateFunction(this, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, date);
        return a_2.A(database, create, continuation);
    }

    @Override
    public final Object getInstancesInRange(long habitId, LocalDate from, LocalDate to, InstancesInRangeContinuation continuation) {
        // BETWEEN includes both ends, so a from of day 10 and a to of day 12 covers three days. A
        // NULL bound matches no rows.
        o_2 query = o_2.a(3, "SELECT * FROM habit_instances WHERE habit_id = ? AND date BETWEEN ? AND ?");
        query.v(habitId, 1);
        Long fromDay = DateConverters.fromLocalDate(from);
        if (fromDay == null) {
            query.r(2);
        } else {
            query.v(fromDay, 2);
        }
        Long toDay = DateConverters.fromLocalDate(to);
        if (toDay == null) {
            query.r(3);
        } else {
            query.v(toDay, 3);
        }
        // This query binds all its placeholders itself and creates a plain CancellationSignal.
        CancellationSignal signal = new CancellationSignal();
        HabitCursorReader reader = new HabitCursorReader(this, query, 2);
        return g0_2.v(database, signal, reader, continuation);
    }

    @Override
    public final Object deleteOlderThan(long childId, LocalDate date, DeleteOlderThanContinuation continuation) {
        HabitInstanceCountTask task = new HabitInstanceCountTask(this, date, childId);
        // Runs through g0_2.w, the path the other write tasks use, not g0_2.v with a reader.
        return g0_2.w(database, task, continuation);
    }

    @Override
    public final Object getEnergyBalance(long childId, EnergyBalanceContinuation continuation) {
        o_2 query = o_2.a(1, "SELECT energy_balance FROM child_profiles WHERE id = ?");
        // childId is handed to createCancellationSignal with position 1 and is not bound anywhere
        // in this method.
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 1, childId);
        HabitCursorReader reader = new HabitCursorReader(this, query, 4);
        return g0_2.v(database, signal, reader, continuation);
    }

    @Override
    public final Object getHabitsForChild(long childId, HabitListContinuation continuation) {
        // ORDER BY id fixes the list order. Reader kind 5 falls to the default branch and yields a
        // list of Habit.
        o_2 query = o_2.a(1, "SELECT * FROM habits WHERE child_id = ? ORDER BY id");
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 1, childId);
        HabitCursorReader reader = new HabitCursorReader(this, query, 5);
        return g0_2.v(database, signal, reader, continuation);
    }

    @Override
    public final Object updateHabit(long habitId, String title, String icon, PeriodType periodType, int targetDaysPerWeek,
            int targetTimesPerDay, int energyPerDay, UpdateHabitContinuation continuation) {
        HabitUpdateTask task = new HabitUpdateTask(this, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, habitId);
        return g0_2.w(database, task, continuation);
    }

    @Override
    public final Object countCompletedInstances(long habitId, LocalDate from, LocalDate to, int minProgress,
            CountCompletedInstancesContinuation continuation) {
        // COUNT(*) with no GROUP BY always returns exactly one row. Reader kind 3 turns it into an
        // Integer.
        o_2 query = o_2.a(4,
                "SELECT COUNT(*) FROM habit_instances WHERE habit_id = ? AND date BETWEEN ? AND ? AND progress_count >= ?");
        query.v(habitId, 1);
        Long fromDay = DateConverters.fromLocalDate(from);
        if (fromDay == null) {
            query.r(2);
        } else {
            query.v(fromDay, 2);
        }
        Long toDay = DateConverters.fromLocalDate(to);
        if (toDay == null) {
            query.r(3);
        } else {
            query.v(toDay, 3);
        }
        // minProgress fills the fourth placeholder through createCancellationSignal with position
        // 4, not through v().
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 4, minProgress);
        HabitCursorReader reader = new HabitCursorReader(this, query, 3);
        return g0_2.v(database, signal, reader, continuation);
    }

    @Override
    public final Object insertHabit(Habit habit, HabitInsertContinuation continuation) {
        EntityInsertTask task = new EntityInsertTask(3, this, habit);
        return g0_2.w(database, task, continuation);
    }

    @Override
    public final Object insertHabitInstance(HabitInstance instance, c_2 continuation) {
        EntityInsertTask task = new EntityInsertTask(4, this, instance);
        return g0_2.w(database, task, continuation);
    }

    @Override
    public final Object getHabitsForDate(long childId, LocalDate date, HabitListContinuation continuation) {
        // The inner JOIN drops habits with no instance on the date; they are not returned with
        // empty instance columns. The date is placeholder 1 and childId placeholder 2, in text
        // order.
        o_2 query = o_2.a(2,
                "\n        SELECT \n            h.*,\n            i.id AS instance_id,\n            i.date AS instance_date,\n            i.progress_count AS instance_progress_count\n        FROM habits h\n        JOIN habit_instances i ON i.habit_id = h.id AND i.date = ?\n        WHERE h.child_id = ?\n        ORDER BY h.id\n        ");
        Long day = DateConverters.fromLocalDate(date);
        if (day == null) {
            query.r(1);
        } else {
            query.v(day, 1);
        }
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 2, childId);
        HabitCursorReader reader = new HabitCursorReader(this, query, 1);
        return g0_2.v(database, signal, reader, continuation);
    }

    @Override
    public final Object getHabitOverview(long id, c_2 continuation) {
        // LIMIT 1 matches reader kind 0, which reads only the first row and returns null when no
        // habit has this id.
        o_2 query = o_2.a(1, "SELECT * FROM habits WHERE id = ? LIMIT 1");
        CancellationSignal signal = SqlArgsKt.createCancellationSignal(query, 1, id);
        HabitCursorReader reader = new HabitCursorReader(this, query, 0);
        return g0_2.v(database, signal, reader, continuation);
    }
}
