package app.habit.repository

import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.dao.WalletTxDao
import com.pritedor.android.data.model.WalletTxSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.ZoneId

/**
 * Per-habit counters for the habit detail page, aggregated live from the database.
 * Exposed as StateFlow for collectAsState() usage in the UI.
 */
object HabitStats {

    lateinit var habitOverviewDao: HabitOverviewDao
    lateinit var walletTxDao: WalletTxDao

    /**
     * Plain Job, not a supervisor: one load that throws cancels the scope, and later reload calls
     * then launch nothing.
     */
    val statsScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    private val _completionTimes = MutableStateFlow(0)
    /** Completion count for the current habit; bind with collectAsState(). */
    val completionTimes = _completionTimes.asStateFlow()

    private val _coinEarned = MutableStateFlow(0)
    /** Today's wallet income for the current habit; bind with collectAsState(). */
    val coinEarned = _coinEarned.asStateFlow()

    private val _coinRedeemed = MutableStateFlow(0)
    /** Today's wallet redemption for the current habit; bind with collectAsState(). */
    val coinRedeemed = _coinRedeemed.asStateFlow()

    private val _loadingStatus = MutableStateFlow(false)

    /** The reload still running, if any. */
    private var loadJob: Job? = null

    /** Single round of three aggregation queries, read-only. */
    private suspend fun loadStats(habitId: Long): OverviewCounts {
        val overviewDao = habitOverviewDao
        // Days on which the habit reached its daily target, from its start to today.
        val completionCount = overviewDao.getHabit(habitId)
            ?.let { overviewDao.countCompletedDays(habitId, it.startDate, LocalDate.now(), it.targetTimesPerDay) } ?: 0
        val today = LocalDate.now()
        val todayStart = today.atStartOfDay(ZoneId.systemDefault()).toInstant()
        // Today is bounded by local midnights in the device zone, so across a DST change the
        // window spans 23 or 25 hours.
        val tomorrowStart = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        val coinEarned =
            walletTxDao.sumWalletTxsBySource(habitId, WalletTxSourceType.HABIT_INSTANCE, todayStart, tomorrowStart) ?: 0
        val coinRedeemed =
            walletTxDao.sumWalletTxsBySource(habitId, WalletTxSourceType.REDEMPTION, todayStart, tomorrowStart) ?: 0
        logd("Habit stats loaded")
        return OverviewCounts(completionCount, coinEarned, coinRedeemed)
    }

    /** Aggregate completion count / coin earned / coin redeemed for the given habit asynchronously; does nothing until both DAOs are set. */
    fun reload(habitId: Long) {
        // Touching an unset lateinit DAO would throw; until both are assigned, reload does
        // nothing.
        if (!::habitOverviewDao.isInitialized || !::walletTxDao.isInitialized) return
        // A reload cancels the one still running, so only the latest habit's load writes the flows.
        loadJob?.cancel()
        loadJob = statsScope.launch {
            _loadingStatus.value = true
            val stats = withContext(Dispatchers.IO) {
                loadStats(habitId)
            }
            // Runs back on Main after the IO query, so all three values come from the same load.
            _completionTimes.value = stats.completionTimes
            _coinEarned.value = stats.coinEarned
            _coinRedeemed.value = stats.coinRedeemed
            _loadingStatus.value = false
        }
    }

    /** Synchronously await a load and return the fresh completion count. */
    suspend fun awaitLoad(habitId: Long): Int {
        // DAOs not yet set: return the current cached value.
        if (!::habitOverviewDao.isInitialized || !::walletTxDao.isInitialized) {
            return _completionTimes.value
        }
        _loadingStatus.value = true
        // Runs in the caller's coroutine, not statsScope, so a failure propagates to the caller.
        val stats = withContext(Dispatchers.IO) {
            loadStats(habitId)
        }
        _completionTimes.value = stats.completionTimes
        _coinEarned.value = stats.coinEarned
        _coinRedeemed.value = stats.coinRedeemed
        _loadingStatus.value = false
        return stats.completionTimes
    }

    /** After a check-in of [childId]'s habit: the child's balance is reloaded. */
    suspend fun syncStats(childId: Long) {
        ChildState.refreshEnergyBalance(childId)
    }
}
