/*
 * Drives a habit list page by keeping the children, the selected child and date, the habit items
 * with their weekly stats, and a celebration flag in one HabitListUiState. In init it starts two
 * collectors, one following the global ChildSelection and one following the ChildState children
 * list, then initializeChildren reads the stored children or creates one and picks a child.
 * Picking a child starts a load through the selection collector as well as directly, and a
 * generation counter lets only the newest load write its items. A check-in replaces one item in
 * place, sorts the list again and may show the celebration once per date. Adding or updating a
 * habit runs its use case and then reloads.
 */
package com.pritedor.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.habit.repository.ChildSelection
import app.pool.AppLog
import app.habit.repository.ChildState
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.PeriodType
import dagger.hilt.android.lifecycle.HiltViewModel
import usecase.AddHabitUseCase
import usecase.CheckAllHabitsCompletedUseCase
import usecase.CheckInUseCase
import usecase.CreateChildUseCase
import usecase.GetAllChildrenUseCase
import usecase.GetHabitInstancesUseCase
import usecase.GetWeeklyHabitHistoryUseCase
import usecase.GetWeeklyProgressUseCase
import usecase.SortHabitsByCompletionUseCase
import usecase.UpdateHabitUseCase
import app.habit.ui.CheckInSuspend
import app.habit.ui.HabitListItemUi
import app.habit.ui.HabitListUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named

/**
 * 习惯列表页面 ViewModel。
 * 负责加载孩子档案、习惯实例、打卡操作、添加/更新习惯以及庆祝动画逻辑。
 */
@HiltViewModel
class HabitListViewModel @Inject constructor(
    internal val getHabitInstancesUseCase: GetHabitInstancesUseCase,
    internal val weeklyProgressUseCase: GetWeeklyProgressUseCase,
    internal val getWeeklyHabitHistoryUseCase: GetWeeklyHabitHistoryUseCase,
    internal val checkInUseCase: CheckInUseCase,
    internal val addHabitUseCase: AddHabitUseCase,
    internal val updateHabitUseCase: UpdateHabitUseCase,
    internal val getAllChildrenUseCase: GetAllChildrenUseCase,
    internal val createChildUseCase: CreateChildUseCase,
    private val checkAllHabitsCompletedUseCase: CheckAllHabitsCompletedUseCase,
    internal val sortHabitsByCompletionUseCase: SortHabitsByCompletionUseCase,
    @Named("default_child_name") internal val defaultChildName: String,
) : ViewModel() {

    /** 内部可变 UI 状态。 */
    internal val _uiState = MutableStateFlow(
        HabitListUiState(emptyList(), true, emptyList(), null, LocalDate.now(), false)
    )
    /** 对外暴露的 UI 状态（只读）。 */
    val uiState: StateFlow<HabitListUiState> = _uiState.asStateFlow()

    /** 体力币余额（来自全局状态）。 */
    val energyBalance = ChildState.energyBalance
    /** 记录本次日期是否已经弹过庆祝动画，避免同一天重复打扰用户。 */
    private var celebrationShownDate: LocalDate? = null
    /** Counts the loads started; only the latest one may write its result. */
    private var loadGeneration = 0

    /**
     * The collectors are launched before initializeChildren, so the child it selects reaches the
     * selection collector.
     */
    init {
        viewModelScope.launch {
            // 跟随全局选中的孩子，同步界面状态并加载其习惯。
            ChildSelection.selectedChild.collect { child ->
                if (child != null) {
                    _uiState.update { it.copy(selectedChild = child) }
                    // loadHabits is suspending and runs inside the collector. StateFlow is
                    // conflated, so if several children are selected during one load, only the
                    // latest of them is loaded next.
                    loadHabits(child.id, _uiState.value.selectedDate)
                }
            }
        }
        // Empty emissions are skipped, so the list set by initializeChildren is not blanked by an
        // empty global list.
        viewModelScope.launch {
            // The child row follows the global list, which is reloaded after settings adds, renames
            // or deletes a child.
            ChildState.children.collect { children ->
                if (children.isNotEmpty()) _uiState.update { it.copy(children = children) }
            }
        }
        initializeChildren()
    }

    fun selectChild(child: ChildProfile) {
        // Publishing the child to ChildSelection makes the init collector set selectedChild and
        // load its habits.
        ChildSelection.selectChild(child)
        ChildState.setChildId(child.id)
    }

    /**
     * 加载指定日期下的习惯实例列表和每个习惯的周完成率。
     *
     * @param childId 当前孩子的 ID。
     * @param date 要查询的日期。
     */
    suspend fun loadHabits(childId: Long, date: LocalDate) {
        // Each load takes the next number. For example, at start-up the collector's load gets 1
        // and the direct load gets 2; when load 1 finishes, loadGeneration is 2, so load 1 returns
        // without writing.
        val generation = ++loadGeneration
        _uiState.value = _uiState.value.copy(isLoading = true)
        // 获取当日的习惯实例列表。
        val instances = withContext(Dispatchers.IO) {
            getHabitInstancesUseCase.execute(childId, date)
        }
        // Instances are processed one after another, each with two IO switches. With n habits, a
        // load makes 2n + 1 IO calls in sequence.
        val items = instances.map { instance ->
            val weeklyStat = withContext(Dispatchers.IO) {
                weeklyProgressUseCase.execute(instance, date)
            }
            val weeklyHistory = withContext(Dispatchers.IO) {
                getWeeklyHabitHistoryUseCase.execute(instance, date)
            }
            HabitListItemUi(
                habitId = instance.habitId,
                habitInstanceId = instance.habitInstanceId,
                title = instance.title,
                icon = instance.icon,
                progressCount = instance.progressCount,
                targetTimesPerDay = instance.targetTimesPerDay,
                // 补充习惯的本周完成数据。
                weeklyCompletedDays = weeklyStat.completedDays,
                weeklyTargetDays = weeklyStat.targetDays,
                // 本周打卡历史。
                dailyProgress = weeklyHistory,
                startDate = instance.startDate,
                createdAt = instance.createdAt,
                deletedDate = instance.deletedDate,
            )
        }
        // A load started later (at start-up the collector's and the direct call both run) owns the
        // result; this one is dropped so it can't overwrite a check-in made since.
        if (generation != loadGeneration) return
        // The child id and items are published only after the generation check, so a superseded
        // load changes nothing shared.
        ChildState.setChildId(childId)
        val sortedItems = sortHabitsByCompletionUseCase.sort(items)

        // selectedDate is taken from the parameter, so the date shown always matches the items
        // loaded for it.
        _uiState.value = _uiState.value.copy(
            items = sortedItems,
            selectedDate = date,
            isLoading = false,
        )
    }

    fun selectDate(date: LocalDate) {
        // The date is stored before refresh, which reads it from the state.
        _uiState.value = _uiState.value.copy(selectedDate = date)
        refresh()
    }

    /**
     * 重新加载当前日期和孩子的习惯数据。
     */
    fun refresh() {
        // Without a selected child there is nothing to load, so the call does nothing.
        val selectedChild = _uiState.value.selectedChild ?: return
        viewModelScope.launch {
            loadHabits(selectedChild.id, _uiState.value.selectedDate)
        }
    }

    /**
     * 检查当前习惯是否全部完成，若全部完成则触发庆祝动画。
     *
     * @param items 当前所有习惯 UI 列表。
     * @param date 当前选中日期。
     */
    fun checkAndShowCelebration(items: List<HabitListItemUi>, date: LocalDate) {
        // all() is true for an empty list, so the isNotEmpty check keeps a day with no habits from
        // counting as complete. An item with progress 2 and target 2 counts as done; an item with
        // 1 of 2 does not.
        val allCompleted = items.isNotEmpty() &&
            items.all { it.progressCount >= it.targetTimesPerDay }
        // The date is remembered, so checking in again on the same day or reloading it never shows
        // the celebration a second time.
        if (allCompleted && celebrationShownDate != date) {
            _uiState.value = _uiState.value.copy(showCelebration = true)
            celebrationShownDate = date
        }
    }

    /**
     * 每日打卡。
     *
     * @param item 要打卡的习惯 UI 实体。
     */
    fun onCheckIn(item: HabitListItemUi) {
        viewModelScope.launch {
            // A null result from the use case leaves the list untouched.
            val updatedHabit = checkInUseCase.execute(item) ?: return@launch

            _uiState.update { currentState ->
                val newHabits = sortHabitsByCompletionUseCase.sort(
                    currentState.items.map {
                        // Items are matched by instance id, and the list is sorted again because
                        // the item's completion may have changed its place.
                        if (it.habitInstanceId == item.habitInstanceId) updatedHabit else it
                    }
                )
                currentState.copy(items = newHabits)
            }

            // The check reads the state after the update, so it sees the new progress.
            checkAndShowCelebration(_uiState.value.items, _uiState.value.selectedDate)
            // The check-in may have earned or taken back energy.
            _uiState.value.selectedChild?.let { ChildState.setChildId(it.id) }
        }
    }

    /** Checks a habit in ([checked]) or resets its day, on the caller's context. */
    internal suspend fun checkIn(item: HabitListItemUi, checked: Boolean): Any? =
        CheckInSuspend(checked, this, item).invoke(viewModelScope)

    fun dismissCelebration() {
        // celebrationShownDate is kept, so dismissing the celebration does not let it show again
        // for that date.
        _uiState.value = _uiState.value.copy(showCelebration = false)
    }

    /**
     * 添加一个新习惯并刷新列表。
     */
    fun addHabit(
        title: String,
        icon: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int,
    ) {
        // Without a selected child the habit is not added.
        val selectedChild = _uiState.value.selectedChild ?: return
        viewModelScope.launch {
            // The new habit starts on the selected date, not necessarily on today.
            addHabitUseCase.execute(
                childId = selectedChild.id,
                title = title,
                icon = icon,
                periodType = periodType,
                targetDaysPerWeek = targetDaysPerWeek,
                targetTimesPerDay = targetTimesPerDay,
                energyPerDay = energyPerDay,
                startDate = _uiState.value.selectedDate,
            )
            // The flag is hidden but celebrationShownDate stays, so the new habit can only trigger
            // a celebration on another date.
            _uiState.update { it.copy(showCelebration = false) }
            loadHabits(selectedChild.id, _uiState.value.selectedDate)
        }
    }

    /**
     * 更新已有习惯并刷新列表。
     */
    fun updateHabit(
        habitId: Long,
        title: String,
        icon: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int,
    ) {
        viewModelScope.launch {
            updateHabitUseCase.execute(
                habitId = habitId,
                title = title,
                icon = icon,
                periodType = periodType,
                targetDaysPerWeek = targetDaysPerWeek,
                targetTimesPerDay = targetTimesPerDay,
                energyPerDay = energyPerDay,
            )
            _uiState.update { it.copy(showCelebration = false) }
            // refresh returns early if no child is selected, in which case the update is saved but
            // the list is not reloaded.
            refresh()
        }
    }

    private fun initializeChildren() {
        viewModelScope.launch {
            // 首次进入确保存在默认小朋友，并优先恢复全局已选中的孩子。
            // A failed read is logged and ends the loading state; no default child is created over a
            // list that could not be read.
            val storedProfiles = getAllChildrenUseCase.execute().getOrElse {
                // A failed read is logged and ends the loading state; no child is created over a
                // list that could not be read.
                AppLog.error()
                _uiState.update { it.copy(isLoading = false) }
                return@launch
            }
            // With no stored children, a default child is created, and the list the use case
            // returns becomes the profile list.
            val profiles = if (storedProfiles.isEmpty()) {
                createChildUseCase.execute(defaultChildName)
            } else {
                storedProfiles
            }
            _uiState.update { it.copy(children = profiles) }
            // The child is chosen in this order: the global selection, then the profile flagged
            // selected, then the first profile.
            val targetChild = ChildSelection.selectedChild.value
                ?: profiles.firstOrNull { it.selected }
                ?: profiles.firstOrNull()

            if (targetChild != null) {
                _uiState.update { it.copy(selectedChild = targetChild) }
                // selectChild makes the collector start a load, and the direct load below starts
                // as well. The generation counter keeps only the later of the two.
                selectChild(targetChild)
                loadHabits(targetChild.id, _uiState.value.selectedDate)
                return@launch
            }

            // 兜底逻辑：若仍拿到空列表，则再尝试显式创建小朋友并重新读取列表。
            val fallbackProfile = createChildUseCase.execute(defaultChildName)
                .firstOrNull()
                ?: ChildProfile(
                    id = 0L,
                    nickname = defaultChildName,
                    createdAt = Instant.now(),
                )
            _uiState.update { it.copy(selectedChild = fallbackProfile) }

            // A read failure or an empty list makes the chain yield null, so no habits are loaded;
            // selectedChild stays the fallback profile.
            runCatching { getAllChildrenUseCase.execute().getOrThrow() }
                .getOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { refreshedProfiles ->
                    val resolvedChild = refreshedProfiles.firstOrNull { it.selected }
                        ?: refreshedProfiles.firstOrNull()
                    if (resolvedChild != null) {
                        _uiState.update { it.copy(selectedChild = resolvedChild) }
                        selectChild(resolvedChild)
                    }
                    loadHabits((resolvedChild ?: fallbackProfile).id, _uiState.value.selectedDate)
                }
        }
    }

}
