/*
 * Provides one shared BackEvent instance, a UiEvent that holds no state.
 */
package app.habit.ui;

public final class BackEvent extends UiEvent {
   public static final BackEvent instance = new BackEvent();
}
