package com.pritedor.android

import android.app.Application
import app.habit.repository.AppSettings

/** The application: loads the settings before any activity or receiver runs. */
class HabitApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppSettings.loadSettings(this)
    }
}
