package com.pritedor.android

import android.app.Application
import com.pritedor.android.MultiPurposeImpl
import app.habit.domain.ChildRepository
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import app.habit.repository.HabitStats
import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.dao.WalletTxDao
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking

/**
 * The application and the owner of the app's singleton component (SingletonComponentImpl, built by
 * MultiPurposeImpl on first use). Before any activity or receiver runs it is injected, loads the settings,
 * hands the DAOs to HabitStats and loads the children into ChildState.
 */
class HabitApplication : Application(), GeneratedComponentManager<Any> {

    private val componentManager = ApplicationComponentManager(MultiPurposeImpl(0, this))

    /** Set by SingletonComponentImpl.injectHabitApplication. */
    lateinit var childRepository: ChildRepository
    lateinit var habitOverviewDao: HabitOverviewDao
    lateinit var walletTxDao: WalletTxDao

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as HabitApplication_GeneratedInjector).injectHabitApplication(this)
        super.onCreate()
        AppSettings.loadSettings(this)
        HabitStats.habitOverviewDao = habitOverviewDao
        HabitStats.walletTxDao = walletTxDao
        ChildState.childRepository = childRepository
        // The children are loaded before any screen runs (this also opens the database).
        runBlocking { ChildState.init() }
    }
}
