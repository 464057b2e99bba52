package app.ui.compose

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.Orientation

/** Restores a [LayoutOffsetState] from the list OrientationCheckLambda saved: the anchor offset, then whether it is Vertical. */
class ScrollerRestoreLambda : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? {
        val values = saved as List<*>
        val orientation = if (values[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        return LayoutOffsetState(orientation, values[0] as Float)
    }

    companion object {
        @JvmField
        val instance = ScrollerRestoreLambda()
    }
}
