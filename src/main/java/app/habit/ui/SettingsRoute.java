/*
 * Provides one shared SettingsRoute instance, a NavigationRoute with no state.
 */
package app.habit.ui;

public final class SettingsRoute extends NavigationRoute {
   public static final SettingsRoute instance = new SettingsRoute();
}
