/*
 * Tells Hilt which concrete repository to inject for each domain interface, one @Binds per pair,
 * in the singleton component. A binding creates no object of its own: the implementation is built
 * and scoped as its own class declares, and code asking for the interface gets that instance.
 */
package com.pritedor.android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.habit.domain.CheckInSource
import app.habit.domain.ChildRepository
import app.habit.domain.HabitRepository
import app.habit.domain.IStatisticsRepository
import app.habit.domain.RewardRepository
import app.habit.repository.CheckInRepository
import app.habit.repository.ChildProfileRepository
import app.habit.repository.HabitOverviewRepository
import app.habit.repository.RewardRedemptionRepository
import app.habit.repository.StatisticsRepository

/** 仓库接口与具体实现的绑定模块（@Binds 将接口映射到实现类） */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindChildRepository(impl: ChildProfileRepository): ChildRepository

    @Binds
    abstract fun bindHabitOverviewRepository(impl: HabitOverviewRepository): HabitRepository

    /**
     * The CheckInSource interface is served by CheckInRepository, whose name does not follow the
     * interface's name.
     */
    @Binds
    abstract fun bindCheckInRepository(impl: CheckInRepository): CheckInSource

    @Binds
    abstract fun bindStatisticsRepository(impl: StatisticsRepository): IStatisticsRepository

    @Binds
    abstract fun bindRedemptionRepository(impl: RewardRedemptionRepository): RewardRepository
}
