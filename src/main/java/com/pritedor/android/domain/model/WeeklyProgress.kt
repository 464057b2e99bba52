package com.pritedor.android.domain.model

/**
 * 每周进度数据类
 */
data class WeeklyProgress(
    val completedDays: Int,   // 已完成天数
    val targetDays: Int       // 目标天数
)
