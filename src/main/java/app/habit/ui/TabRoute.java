/*
 * Provides three distinct shared TabRoute instances named first, second and third.
 */
package app.habit.ui;

public final class TabRoute extends NavRoute {
   public static final TabRoute first = new TabRoute();
   public static final TabRoute second = new TabRoute();
   public static final TabRoute third = new TabRoute();
}
