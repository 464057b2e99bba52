/*
 * An empty abstract class in the sequence package that declares no fields and no methods.
 */
package app.sequence;

import app.habit.ui2.HabitUiKtKt;

public abstract class BaseSequence {

}
