/*
 * Click action for a HabitListItemUi whose behaviour depends on which constructor built it. The
 * two constructors take the same three values in different orders, so swapping the argument order
 * changes the kind.
 */
package app.habit.ui

import kotlin.jvm.internal.Lambda
import runtimebridge.*
import androidx.compose.runtime.MutableState

class StateUpdateAction : Lambda<Any?>, Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val state: HabitListItemUi
    @JvmField val callback: HabitCheckInLambda
    @JvmField val stateHolder: MutableState<Any?>

    constructor(state: HabitListItemUi, callback: HabitCheckInLambda, stateHolder: MutableState<Any?>) : super(0) {
        kind = 0
        this.state = state
        this.callback = callback
        this.stateHolder = stateHolder
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kind 0: once progressCount reaches targetTimesPerDay, the item is stored in
            // stateHolder instead of calling back. For example, 3 of 3 stores it, while 2 of 3
            // calls callback.
            if (state.progressCount >= state.targetTimesPerDay) {
                stateHolder.value = state
            } else {
                callback.invoke(state)
            }
            Unit
        }
        else -> {
            // Kind 1 always calls back first and then clears stateHolder to null.
            callback.invoke(state)
            stateHolder.value = null
            Unit
        }
    }

    constructor(callback: HabitCheckInLambda, state: HabitListItemUi, stateHolder: MutableState<Any?>) : super(0) {
        kind = 1
        this.callback = callback
        this.state = state
        this.stateHolder = stateHolder
    }
}
