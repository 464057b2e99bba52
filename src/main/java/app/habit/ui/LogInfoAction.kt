/*
 * Shows an Info toast with the captured message when invoked. Both values of kind take the same
 * action, so kind does not change the outcome.
 */
package app.habit.ui

import kotlin.jvm.internal.Lambda

class LogInfoAction : Lambda<Any?>, Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val message: String

    constructor(message: String, kind: Int) : super(0) {
        this.kind = kind
        this.message = message
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            AppToasts.showToast(message, ToastType.Info)
            Unit
        }
        else -> {
            AppToasts.showToast(message, ToastType.Info)
            Unit
        }
    }
}
