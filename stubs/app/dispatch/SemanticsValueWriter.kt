// Stand-in for SwitchLambda branch 11's write: writes a value through a semantics receiver.
package app.dispatch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsValueWriter {
    @JvmStatic
    fun write(scope: SemanticsPropertyReceiver, value: Any?) {
        (scope as? Writer)?.write(value)
    }

    /** A receiver that takes the written value. */
    interface Writer {
        fun write(value: Any?)
    }
}
