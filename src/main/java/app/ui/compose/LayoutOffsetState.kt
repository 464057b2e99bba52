package app.ui.compose

import screens.SaverLambda
import o0.*
import g1.*
import h2.*
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf

class LayoutOffsetState(
    orientation: u.l0_2,
    currentOffset: Float
) {
    val anchorOffset: MutableFloatState = mutableFloatStateOf(currentOffset)

    val currentOffsetState: MutableFloatState = mutableFloatStateOf(0.0f)

    var previousCursorRect: g1.d_2 = g1.d_2.e

    var previousSelection: Long = h2.g0_2.b

    val orientationState: MutableState<Any?>

    init {
        structuralEqualityPolicy<Any?>()
        orientationState = mutableStateOf(orientation, structuralEqualityPolicy())
    }

    // Shifts the offset so that a changed cursor rectangle stays visible, then clamps it
    fun applyScroll(
        orientation: u.l0_2,
        cursorRect: g1.d_2,
        containerSize: Int,
        textFieldSize: Int
    ) {
        // The limit is how far the text field exceeds the container. For example, size 300 in a
        // 200 container gives 100.
        val offsetLimit = (textFieldSize - containerSize).toFloat()
        currentOffsetState.floatValue = offsetLimit
        var start = cursorRect.a
        val top = cursorRect.b
        val previous = previousCursorRect
        val offset = anchorOffset
        // The offset moves only when the cursor rectangle's first corner changed. Otherwise only
        // the final clamp runs.
        if (start != previous.a || top != previous.b) {
            val vertical = orientation == u.l0_2.Vertical
            if (vertical) {
                start = top
            }
            val end = if (vertical) cursorRect.d else cursorRect.c
            val current = offset.floatValue
            val viewport = containerSize.toFloat()
            val viewportEnd = current + viewport
            // Example with viewport 100: at offset 0, a cursor spanning 120..140 gives 40, so its
            // end meets the viewport end. At offset 50, a cursor spanning 10..30 gives -40, so its
            // start meets the viewport start.
            val adjustment =
                if (end > viewportEnd || start < current && end - start > viewport) {
                    end - viewportEnd
                } else if (start < current && end - start <= viewport) {
                    start - current
                } else {
                    0.0f
                }
            offset.floatValue = offset.floatValue + adjustment
            previousCursorRect = cursorRect
        }
        offset.floatValue = v7.l_2.v(offset.floatValue, 0.0f, offsetLimit)
    }

    companion object {
        @JvmField
        val listSaver: b.d0_2

        init {
            val restore = ScrollerRestoreLambda.instance
            val save = SaverLambda(OrientationCheckLambda.instance, 3, 0.toByte())
            listSaver = b.d0_2(21, save, restore as (Any?) -> Any?)
        }
    }
}
