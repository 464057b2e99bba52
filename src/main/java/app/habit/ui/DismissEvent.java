/*
 * Provides one shared DismissEvent instance, a SheetEvent with no state.
 */
package app.habit.ui;

public final class DismissEvent extends SheetEvent {
   public static final DismissEvent instance = new DismissEvent();
}
