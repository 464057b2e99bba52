package app.habit.ui

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import app.util.AppUtils
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.SettingsViewModel
import reminders.cancelDailyReminder
import reminders.prepareReminder
import reminders.scheduleDailyReminder

/**
 * The Settings page with its view model and the app settings: the root shows it for
 * SettingsRoute until the first commit's SettingsScreenKt.SettingsScreen (which hands the same
 * things to HabiKt.SettingsScreen) compiles; it then goes. Turning the daily reminder on asks
 * for the notification permission first (Android 13+); the reminder is on only when it is
 * granted.
 */
@Composable
fun SettingsPage(
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
    onSelectChild: (ChildProfile) -> Unit,
    onOpenUserAgreement: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val selectedChild by ChildState.selectedProfile.collectAsState()
    val soundEnabled by AppSettings.soundEnabled.collectAsState()
    val hapticEnabled by AppSettings.hapticEnabled.collectAsState()
    val notificationEnabled by AppSettings.notificationEnabled.collectAsState()
    val context = LocalContext.current
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        setDailyReminder(context, granted)
    }
    LaunchedEffect(Unit) { viewModel.loadChildren() }
    SettingsScreen(
        children = uiState.children,
        selectedChild = selectedChild,
        isEditMode = uiState.isEditMode,
        soundEnabled = soundEnabled,
        hapticEnabled = hapticEnabled,
        notificationEnabled = notificationEnabled,
        onAddChild = { _, _ -> },
        onBack = {
            viewModel.exitEditMode()
            onBack()
        },
        onUpdateChild = {},
        onSelectChild = onSelectChild,
        onDeleteChild = { viewModel.deleteChild(it) },
        onToggleEditMode = EditModeToggleLambda(viewModel, 0),
        onExitEditMode = EditModeToggleLambda(viewModel, 1),
        onNotificationChange = { enabled ->
            val needsPermission = enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                AppUtils.checkNotificationPermission(context, Manifest.permission.POST_NOTIFICATIONS) != 0
            if (needsPermission) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                setDailyReminder(context, enabled)
            }
        },
        onSoundChange = { AppSettings.setSoundEnabled(it) },
        onHapticChange = { AppSettings.setHapticEnabled(it) },
        onOpenUserAgreement = onOpenUserAgreement,
        onOpenPrivacyPolicy = onOpenPrivacyPolicy,
    )
}

/** Stores the reminder setting first, then sets or removes the daily alarm. */
private fun setDailyReminder(context: Context, enabled: Boolean) {
    AppSettings.setNotificationEnabled(enabled)
    if (enabled) {
        prepareReminder(context)
        scheduleDailyReminder(context)
    } else {
        cancelDailyReminder(context)
    }
}
