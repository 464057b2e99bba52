/*
 * Keeps app-wide sound, haptic, notification and policy-acceptance switches as StateFlows backed
 * by the "app_settings" SharedPreferences. loadSettings must run first: it assigns prefs, copies
 * stored values into the mutable flows and writes back any values it corrects. acceptPolicy and
 * setNotificationEnabled update a flow and then persist it through prefs. The sound and haptic
 * flows are exposed as mutable, and nothing in this object writes their keys back.
 */
package app.habit.repository

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * AppSettings — 全局设置管理器，单例模式 + StateFlow 响应式观察。
 *
 * 通过 SharedPreferences 持久化，对外暴露 StateFlow。
 */
object AppSettings {

    /**
     * Only loadSettings assigns this, and acceptPolicy and setNotificationEnabled read it, so
     * calling either before loadSettings throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    // ═══════════════════════════════════════════════════════════════
    //  StateFlow 响应式状态
    // ═══════════════════════════════════════════════════════════════

    val soundEnabledFlow = MutableStateFlow(true)
    val soundEnabled: StateFlow<Boolean> = soundEnabledFlow.asStateFlow()
    val hapticEnabledFlow = MutableStateFlow(true)
    val hapticEnabled: StateFlow<Boolean> = hapticEnabledFlow.asStateFlow()
    val notificationEnabledFlow = MutableStateFlow(false)
    /** The sound flow under the name the settings switch (SettingsLambda KIND_12) writes. */
    val soundEnabledState: MutableStateFlow<Boolean> get() = soundEnabledFlow
    /** The haptics flow under the name the settings switch (SettingsLambda KIND_13) writes. */
    val hapticEnabledState: MutableStateFlow<Boolean> get() = hapticEnabledFlow
    val notificationEnabled: StateFlow<Boolean> = notificationEnabledFlow.asStateFlow()

    // ═══════════════════════════════════════════════════════════════
    //  隐私政策
    // ═══════════════════════════════════════════════════════════════

    /** 用户是否已同意当前版本的隐私政策（响应式）。 */
    val policyAcceptedFlow = MutableStateFlow(false)
    val policyAccepted: StateFlow<Boolean> = policyAcceptedFlow.asStateFlow()


    /**
     * 初始化时从 SharedPreferences 读取持久化值并更新 StateFlow。
     */
    fun loadSettings(context: Context) {
        prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        soundEnabledFlow.value = prefs.getBoolean("sound_enabled", true)
        hapticEnabledFlow.value = prefs.getBoolean("haptic_enabled", true)

        // Below Android 13 (TIRAMISU) the stored value is used as is, because the
        // POST_NOTIFICATIONS check only applies from that level.
        val storedNotif = prefs.getBoolean("notification_enabled", false)
        // 冷启动时校验权限：已开启但无权限 → 自动修正为关
        val effectiveNotif = if (storedNotif &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
            app.util.AppUtils.checkNotificationPermission(context, "android.permission.POST_NOTIFICATIONS") != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) false else storedNotif
        notificationEnabledFlow.value = effectiveNotif
        // The correction is persisted, so the key stays false on later launches even if permission
        // is granted later, until setNotificationEnabled writes it again.
        if (effectiveNotif != storedNotif) prefs.edit().putBoolean("notification_enabled", false).apply()

        // A positive policy_version wins; otherwise a bare policy_accepted=true counts as version
        // 1. Example: version 0 with accepted true becomes 1/true, and version 2 with accepted
        // false becomes 2/true.
        val storedVersion = prefs.getInt("policy_version", 0)
        val storedAccepted = prefs.getBoolean("policy_accepted", false)
        val effectiveVersion = if (storedVersion > 0) storedVersion else if (storedAccepted) 1 else 0
        val effectiveAccepted = effectiveVersion >= 1
        policyAcceptedFlow.value = effectiveAccepted
        // Writes only when either key differs from the derived pair, so a consistent pair such as
        // 1/true causes no edit.
        if (effectiveVersion != storedVersion || effectiveAccepted != storedAccepted) {
            prefs.edit()
                .putInt("policy_version", effectiveVersion)
                .putBoolean("policy_accepted", effectiveAccepted)
                .apply()
        }
    }



    /**
     * Records that the user agreed to the agreement and the privacy policy (version 1, the version
     * loadSettings counts as accepted) and updates the StateFlow.
     */
    fun acceptPolicy() {
        policyAcceptedFlow.value = true
        prefs.edit().putInt("policy_version", 1).putBoolean("policy_accepted", true).apply()
    }

    /**
     * 设置通知开关并持久化，同时更新 StateFlow。
     */
    fun setNotificationEnabled(enabled: Boolean) {
        // No permission check here; on Android 13+ the next loadSettings turns a stored true
        // without the grant back to false.
        notificationEnabledFlow.value = enabled
        prefs.edit().putBoolean("notification_enabled", enabled).apply()
    }
}
