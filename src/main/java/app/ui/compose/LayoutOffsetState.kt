/*
 * Keeps a scroll offset for content inside a container as Compose float state. anchorOffset is the
 * offset itself and currentOffsetState the largest allowed offset. The last cursor rectangle is
 * remembered so that applyScroll moves the offset only when the cursor moves. Orientation lives in
 * its own state, and listSaver is built from OrientationCheckLambda and ScrollerRestoreLambda.
 */
package app.ui.compose

import screens.SaverLambda
import runtimebridge.*
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf

class LayoutOffsetState(
    orientation: Orientation,
    currentOffset: Float
) {
    val anchorOffset: MutableFloatState = mutableFloatStateOf(currentOffset)

    val currentOffsetState: MutableFloatState = mutableFloatStateOf(0.0f)

    var previousCursorRect: Rect = Rect.Zero

    var previousSelection: Long = PackedTextRanges.zero

    val orientationState: MutableState<Any?>

    init {
        structuralEqualityPolicy<Any?>()
        orientationState = mutableStateOf(orientation, structuralEqualityPolicy())
    }

    // Shifts the offset so that a changed cursor rectangle stays visible, then clamps it
    fun applyScroll(
        orientation: Orientation,
        cursorRect: Rect,
        containerSize: Int,
        textFieldSize: Int
    ) {
        // The limit is how far the content overflows the container, for example 300 and 100 give
        // 200. It is written to currentOffsetState on every call, even when the cursor has not
        // moved.
        val offsetLimit = (textFieldSize - containerSize).toFloat()
        currentOffsetState.floatValue = offsetLimit
        var start = cursorRect.left
        val top = cursorRect.top
        val previous = previousCursorRect
        val offset = anchorOffset
        // Only a change of left or top counts as a move, in either orientation. Otherwise only the
        // clamp at the end runs and previousCursorRect keeps its old value.
        if (start != previous.left || top != previous.top) {
            val vertical = orientation == Orientation.Vertical
            if (vertical) {
                start = top
            }
            val end = if (vertical) cursorRect.bottom else cursorRect.right
            val current = offset.floatValue
            val viewport = containerSize.toFloat()
            val viewportEnd = current + viewport
            // Horizontal example with offset 50 and a 100 px container, so 50 to 150 is visible. A
            // cursor from 160 to 162 ends past 150, giving +12 and offset 62. A cursor from 20 to
            // 22 starts before 50 and fits, giving -30 and offset 20. A cursor wider than the
            // container that starts before the view has its end aligned instead.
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
        offset.floatValue = mergedfacades.PickerUiCalls.coerceFloat(offset.floatValue, 0.0f, offsetLimit)
    }

    companion object {
        @JvmField
        val listSaver: LambdaSaver

        init {
            val restore = ScrollerRestoreLambda.instance
            val save = SaverLambda(OrientationCheckLambda.instance, 3, 0.toByte())
            listSaver = LambdaSaver(21, save, restore as (Any?) -> Any?)
        }
    }
}
