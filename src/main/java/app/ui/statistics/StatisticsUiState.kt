package app.ui.statistics

import com.pritedor.android.domain.model.HabitStat
import com.pritedor.android.domain.model.RewardStat
import com.pritedor.android.domain.model.TimeSegment
import java.time.LocalDate
import java.time.YearMonth

/**
 * 统计 UI 状态
 *
 * @param habitStats 习惯统计列表
 * @param rewardStats 奖励统计列表
 * @param selectedSegment 当前选中的时间段
 * @param isLoading 是否正在加载
 * @param currentWeekStart 当前周起始日期
 * @param currentYearMonth 当前年月
 * @param currentYear 当前年份
 * @param navigationLabel 导航标签
 * @param errorResId 错误信息（字符串资源 ID）
 */
data class StatisticsUiState(
    val habitStats: List<HabitStat>,
    val rewardStats: List<RewardStat>,
    val selectedSegment: TimeSegment,
    val isLoading: Boolean,
    val currentWeekStart: LocalDate,
    val currentYearMonth: YearMonth,
    val currentYear: Int,
    val navigationLabel: String,
    val errorResId: Int?
)
