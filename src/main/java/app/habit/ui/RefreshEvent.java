/*
 * Provides one shared RefreshEvent instance, a UiEvent with no state.
 */
package app.habit.ui;

public final class RefreshEvent extends UiEvent {
   public static final RefreshEvent instance = new RefreshEvent();
}
