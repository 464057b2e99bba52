package app.habit.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeSuspend(val enabled: Boolean, val snapshot: ClickCallback) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        // Runs the action only when enabled, after a three second pause.
        if (enabled) {
            // Cancelling the coroutine during this delay means the action never runs.
            delay(3000)
            snapshot.invoke()
        }
        return Unit
    }
}
