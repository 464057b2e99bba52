/*
 * Process-wide toast channel: showToast posts a message, and whoever is collecting toastEvents at
 * that moment receives it. Nothing is replayed to collectors that start later.
 */
package app.habit.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AppToasts {
    /**
     * The eight extra slots let a burst of messages queue for slow collectors. Past that, tryEmit
     * returns false and the message is dropped.
     */
    private val toastFlow = MutableSharedFlow<AppToastMessage>(
        extraBufferCapacity = 8
    )

    val toastEvents: SharedFlow<AppToastMessage> = toastFlow.asSharedFlow()

    fun showToast(message: String, type: ToastType) {
        toastFlow.tryEmit(AppToastMessage(message, type))
    }
}
