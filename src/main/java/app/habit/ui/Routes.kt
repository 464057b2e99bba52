package app.habit.ui

// Bases of the state-driven navigation: the root keeps the current route or event in a
// MutableState and screens write into it.

/** A top-level page: HomeRoute or SettingsRoute. */
abstract class NavigationRoute

/** A page inside Home: TabRoute.first/second/third (habits, shop, statistics) or a detail route. */
abstract class NavRoute

/** A one-shot event for the root: BackEvent, RefreshEvent. */
abstract class UiEvent

/** A sheet event: DismissEvent. */
abstract class SheetEvent

/** A reward dialog event: EditEvent. */
abstract class RewardDialogEvent

/** A habit dialog action: Edit. */
abstract class HabitDialogAction
