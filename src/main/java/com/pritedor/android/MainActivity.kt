package com.pritedor.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import app.habit.ui.AgreementGateScreen
import app.habit.ui.AppWithLocalization
import app.habit.ui.BackEvent
import app.habit.ui.Edit
import app.habit.ui.EditingHabitData
import app.habit.ui.EditEvent
import app.habit.ui.HabitDetailRoute
import app.habit.ui.HabitDetailLambda
import app.habit.ui.DismissEvent
import app.habit.ui.HabitsTab
import app.habit.ui.HomeBottomBar
import app.habit.ui.HomeRoute
import app.habit.ui.NavRoute
import app.habit.ui.NavigationRoute
import app.habit.ui.RefreshEvent
import app.habit.ui.RewardDetailRoute
import app.habit.ui.RewardState
import app.habit.ui.RewardUpdateLambda
import app.habit.ui.SettingsScreenKt
import app.habit.ui.SettingsRoute
import app.habit.ui.TabRoute
import app.habit.ui.UiEvent
import app.habit.ui.homeTabs
import app.habit.ui2.ExchangeScreen
import app.habit.ui2.MessageOverlay
import app.habit.ui2.RewardEditSheet
import app.habit.ui2.UserAgreementScreen
import app.reward.ui.PrivacyTopBar
import app.ui.compose.DispatchLambda
import app.ui.child.ChildStatisticsScreen
import app.util.RewardDetailScreen
import com.pritedor.android.domain.model.HabitStat
import com.pritedor.android.domain.model.RewardStat
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.ExchangeViewModel
import com.pritedor.android.ui.HabitDetailViewModel
import com.pritedor.android.ui.RewardDetailViewModel
import com.pritedor.android.ui.SettingsViewModel
import com.pritedor.android.ui.HabitListViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The launcher activity, a Hilt entry point as Hilt's generated base would make it: its component
 * comes from the application's, MainActivityInjector injects it when the context is available,
 * and its view models come from the Hilt view-model factory. Its content is the app's root.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    /** Set by MainActivityInjector the first time the context becomes available. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The root and, over it, the overlay that shows the app's messages (AppToasts).
            val root: @Composable () -> Unit = {
                AppRoot(onDecline = ::finish)
                MessageOverlay(Modifier)
            }
            @Suppress("UNCHECKED_CAST")
            AppWithLocalization(root as (Any?, Any?) -> Any?, currentComposer, 0)
        }
    }
}

/** Which legal text the root shows over the page, if any. */
private enum class LegalText { NONE, USER_AGREEMENT, PRIVACY_POLICY }

/**
 * The app's root: the agreement gate until it is accepted, then the page (home or settings) and,
 * inside home, the tab or detail route, held in state that the screens' callbacks write. A screen
 * that leaves sends the root a UiEvent: BackEvent (settings back to home) or RefreshEvent (a tab
 * or the list again); the habit list reloads after either.
 */
@Composable
fun AppRoot(onDecline: () -> Unit) {
    var page by remember { mutableStateOf<NavigationRoute>(HomeRoute.instance) }
    val routeState = remember { mutableStateOf<NavRoute>(TabRoute.first) }
    var route by routeState
    // The tab a detail was opened from (openDetail records it); the detail's back returns there.
    var lastTab by remember { mutableStateOf<NavRoute>(TabRoute.first) }
    val openDetail: (NavRoute) -> Unit = {
        lastTab = route
        route = it
    }
    var legal by remember { mutableStateOf(LegalText.NONE) }
    // The habit dialog: Edit (a HabitDialogAction) while the habit sheet edits a habit, DismissEvent once it is closed,
    // null before it first opens.
    var habitDialog by remember { mutableStateOf<Any?>(null) }
    val habitList: HabitListViewModel = viewModel()
    val habitState by habitList.uiState.collectAsState()
    val children by ChildState.children.collectAsState()
    val tabs = listOf(TabRoute.first, TabRoute.second, TabRoute.third)
    val accepted by AppSettings.policyAccepted.collectAsState()
    val onEvent: (UiEvent) -> Unit = { event ->
        if (event is BackEvent) page = HomeRoute.instance
        habitList.refresh()
    }

    if (!accepted) {
        // The gate shows the two texts itself; Agree is stored by AppSettings, Decline closes the app.
        AgreementGateScreen({}, {}, { AppSettings.acceptPolicy() }, onDecline, currentComposer, 0)
        return
    }
    when (legal) {
        LegalText.USER_AGREEMENT -> return UserAgreementScreen(onBack = { legal = LegalText.NONE })
        LegalText.PRIVACY_POLICY -> return PrivacyTopBar(onBack = { legal = LegalText.NONE })
        LegalText.NONE -> Unit
    }

    if (page is SettingsRoute) {
        // The settings view model lives as long as the activity here: leaving settings ends its edit mode.
        val settings: SettingsViewModel = viewModel()
        SettingsScreenKt.SettingsScreen(
            { legal = LegalText.USER_AGREEMENT },
            { legal = LegalText.PRIVACY_POLICY },
            {
                settings.exitEditMode()
                onEvent(BackEvent.instance)
            },
            { child: Any? -> habitList.selectChild(child as ChildProfile) },
            currentComposer, 0,
        )
        return
    }
    val backToTab: (NavRoute) -> Unit = {
        route = it
        onEvent(RefreshEvent.instance)
    }
    when (val current = route) {
        is HabitDetailRoute -> {
            val detail: HabitDetailViewModel = viewModel()
            BackHandler { backToTab(lastTab) }
            // The detail is HabitDetailLambda (HabitDetailScreen with its back and edit held as DispatchLambda).
            HabitDetailLambda(
                current.habitId, habitState.selectedDate, detail,
                DispatchLambda(26, { backToTab(lastTab) }, null),
                DispatchLambda(27, {
                    val state = detail.uiState.value
                    habitDialog = Edit(EditingHabitData(state.habitId, state.title, state.icon, state.targetDaysPerWeek,
                        state.targetTimesPerDay, state.energyPerDay))
                    backToTab(TabRoute.first)
                }, null),
            ).invoke()
        }
        is RewardDetailRoute -> {
            val detail: RewardDetailViewModel = viewModel()
            val exchange: ExchangeViewModel = viewModel()
            // The reward dialog state: RewardState.Idle, or EditEvent while the edit sheet is open.
            val rewardDialog = remember { mutableStateOf<Any?>(RewardState.Idle) }
            @Suppress("UNCHECKED_CAST")
            val onUpdate = RewardUpdateLambda(rememberUpdatedState(habitState), exchange, rewardDialog, routeState as MutableState<Any?>)
            RewardDetailScreen(
                rewardId = current.rewardId,
                viewModel = detail,
                onDismiss = { backToTab(lastTab) },
                onEdit = { rewardDialog.value = EditEvent(it) },
            )
            (rewardDialog.value as? EditEvent)?.let { editing ->
                RewardEditSheet(editing.data, onDismiss = { rewardDialog.value = RewardState.Idle }, onAdd = { _, _, _ -> }, onUpdate = onUpdate)
            }
        }
        TabRoute.second -> habitState.selectedChild?.let { child ->
            ExchangeScreen(
                children = children,
                profile = child,
                onChildSelected = { habitList.selectChild(it) },
                selectedTab = tabs.indexOf(current),
                onTabSelected = { backToTab(tabs[it]) },
                onBack = { backToTab(TabRoute.first) },
                onRewardClick = { openDetail(RewardDetailRoute(it.id)) },
            )
        }
        else -> Scaffold(bottomBar = { HomeBottomBar(homeTabs(), tabs.indexOf(current), { backToTab(tabs[it]) }) }) { padding ->
            Box(Modifier.padding(padding)) {
                if (current == TabRoute.first) {
                    HabitsTab(
                        viewModel = habitList,
                        onAddChild = { page = SettingsRoute.instance },
                        onHabitClick = { openDetail(HabitDetailRoute(it.habitId)) },
                        editing = (habitDialog as? Edit)?.data,
                        onEditDone = { habitDialog = DismissEvent.instance },
                    )
                }
                if (current == TabRoute.third) {
                    ChildStatisticsScreen(
                        habitState.selectedChild?.id ?: 0L, children, habitState.selectedChild, { habitList.selectChild(it) },
                        { openDetail(HabitDetailRoute((it as HabitStat).id)); Unit },
                        { openDetail(RewardDetailRoute((it as RewardStat).id)); Unit },
                    )
                }
            }
        }
    }
}
