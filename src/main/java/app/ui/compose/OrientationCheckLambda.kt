package app.ui.compose

import kotlin.jvm.internal.Lambda
import runtimebridge.*
import androidx.compose.foundation.gestures.Orientation

class OrientationCheckLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    /**
     * Only the saved value is read. It stores the anchor offset and whether the orientation is
     * Vertical.
     */
    override fun invoke(current: Any?, saved: Any?): Any? {
        val position = saved as LayoutOffsetState
        return listOf(
            position.anchorOffset.floatValue,
            (position.orientationState.value as Orientation?) == Orientation.Vertical
        )
    }

    companion object {
        @JvmField
        val instance = OrientationCheckLambda(2)
    }
}
