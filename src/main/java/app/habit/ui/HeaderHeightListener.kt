package app.habit.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** Stores the measured height of the detail header (kind 16), which decides when the top bar collapses. */
class HeaderHeightListener(private val headerHeight: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        headerHeight.value = (size as IntSize).height
        return Unit
    }
}
