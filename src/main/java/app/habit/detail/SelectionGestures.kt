@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package app.habit.detail

import com.pritedor.android.updateSelection
import com.pritedor.android.MultiPurposeImpl
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.platform.ViewConfiguration
import java.util.concurrent.CancellationException

/**
 * Returns the first main-pass event whose changes all satisfy changedToUp, dropping the ones
 * before it. An event with no changes ends the wait at once, since all() is true on an empty list.
 */
suspend fun awaitAllUp(scope: AwaitPointerEventScope): PointerEvent {
    var event = scope.awaitPointerEvent(PointerEventPass.Main)
    // Keep reading events until every change of one event is done
    while (!event.changes.all { it.changedToUp() }) {
        event = scope.awaitPointerEvent(PointerEventPass.Main)
    }
    return event
}

/**
 * Counts repeated clicks, picks a selection adjustment and starts a drag selection. Requires
 * event.changes to have at least one entry, or the index at [0] throws.
 */
suspend fun mouseSelection(scope: AwaitPointerEventScope, observer: MultiPurposeImpl, counter: ClickCounter, event: PointerEvent) {
    val config = counter.config as ViewConfiguration
    val first = event.changes[0]
    val previous = counter.lastChange as PointerInputChange?
    // A press close in time and space to the previous one counts as a further click
    counter.count = if (previous != null && first.uptimeMillis - previous.uptimeMillis < config.doubleTapTimeoutMillis) {
        val type = previous.type
        // For a previous mouse press the slop is widened by DragSlop.mouseToTouchSlopRatio.
        val slop = if (type == PointerType.Mouse) config.touchSlop * DragSlop.mouseToTouchSlopRatio else config.touchSlop
        // The distance must be strictly below the slop. Example: a count of 2 becomes 3 if the new
        // press lands within slop and tapTimeout, and 1 if not.
        if ((previous.position - first.position).getDistance() < slop) counter.count + 1 else 1
    } else {
        1
    }
    // Stored before the early return below, so clicks are counted even when no selection starts.
    counter.lastChange = first
    val change = event.changes[0]
    // Example: count 1 gives oneClick, 2 gives twoClicks, and 3 or more give manyClicks.
    val adjustment = when (counter.count) {
        1 -> SelectionAdjustment.None
        2 -> SelectionAdjustment.Word
        else -> SelectionAdjustment.Paragraph
    }
    val manager = observer.target as TextFieldSelectionManager
    val state: LegacyTextFieldState?
    state = manager.state
    // Leaves selection untouched when disabled, when the text is empty, or when there is no state
    // or layout.
    if (!manager.enabled || manager.value.content.text.length == 0 || state == null || state.layoutResult == null) {
        return
    }
    manager.focusRequester?.request(FocusSource.pointer)
    manager.dragStart = change.position
    manager.dragIndex = -1
    manager.enterSelectionMode(true)
    observer.updateSelection(manager.value, manager.dragStart, true, adjustment)
    val id = change.id
    val onDrag = MouseSelectionDragLambda(8, observer, adjustment)
    val consumed = scope.drag(id, onDrag)
    if (consumed) {
        val items = scope.currentEvent.changes
        for (item in items) {
            if (item.changedToUp()) {
                item.consume()
            }
        }
    }
}

/**
 * Starts a drag only when the awaited change stays within slop of the first pointer. If
 * awaitLongPressOrCancellation yields null, it returns without calling onCancel.
 */
suspend fun touchSelection(scope: AwaitPointerEventScope, observer: TextDragObserver, event: PointerEvent) {
    try {
        val first = event.changes.first()
        val change = scope.awaitLongPressOrCancellation(first.id) ?: return
        val position = change.position
        val config = scope.viewConfiguration
        val slop = if (first.type == PointerType.Mouse) config.touchSlop * DragSlop.mouseToTouchSlopRatio else config.touchSlop
        if (!((first.position - position).getDistance() < slop)) return
        observer.onStart(position)
        val onDrag = TouchSelectionDragLambda(observer, 1)
        val consumed = scope.drag(change.id, onDrag)
        // Leftover unconsumed changes are consumed before onStop. A drag result of false reports
        // onCancel instead.
        if (consumed) {
            val items = scope.currentEvent.changes
            for (item in items) {
                if (item.changedToUp()) {
                    item.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * True when every change comes from a mouse, and also for an event with no changes.
 */
fun isMouseEvent(event: PointerEvent): Boolean {
    val list = event.changes
    return list.all { it.type == PointerType.Mouse }
}
