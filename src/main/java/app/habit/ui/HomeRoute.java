/*
 * Provides one shared HomeRoute instance, a NavigationRoute with no state.
 */
package app.habit.ui;

public final class HomeRoute extends NavigationRoute {
   public static final HomeRoute instance = new HomeRoute();
}
