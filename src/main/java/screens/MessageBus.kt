package screens

import app.habit.ui.AppToasts
import app.habit.ui.ToastType

/** The kinds of posted message, as the message collectors name them: the app's toast types. */
typealias MessageType = ToastType

/** Where the screens post their one-off messages: the app's toast queue, which MessageOverlay shows. */
object MessageBus {
    fun show(text: String, type: MessageType) {
        AppToasts.showToast(text, type)
    }
}
