@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package app.habit.detail

import com.pritedor.android.updateSelection
import com.pritedor.android.MultiPurposeImpl
import androidx.compose.ui.input.pointer.PointerType
import collections.ListOps
import focus.*
import focus.FocusSource
import geometry.OffsetMath
import gestures.DragGestures
import platform.*
import platform.TouchConfig
import pointer.*
import pointer.Change
import pointer.Changes
import pointer.Event
import pointer.EventScope
import pointer.Pass
import textinput.DragObserver
import textinput.InputState
import textinput.*
import textinput.ObserverLambda
import uikit.SharedLambda
import java.util.concurrent.CancellationException

/**
 * Returns the first main-pass event whose changes all satisfy Changes.isDone, dropping the ones
 * before it. An event with no changes ends the wait at once, since all() is true on an empty list.
 */
suspend fun awaitAllUp(scope: EventScope): Event {
    var event = scope.awaitEvent(Pass.Main)
    // Keep reading events until every change of one event is done
    while (!event.changes.all { Changes.isDone(it) }) {
        event = scope.awaitEvent(Pass.Main)
    }
    return event
}

/**
 * Counts repeated clicks, picks a selection adjustment and starts a drag selection. Requires
 * event.changes to have at least one entry, or the index at [0] throws.
 */
suspend fun mouseSelection(scope: EventScope, observer: MultiPurposeImpl, counter: ClickCounter, event: Event) {
    val config = counter.config as TouchConfig
    val first = event.changes[0]
    val previous = counter.lastChange as Change?
    // A press close in time and space to the previous one counts as a further click
    counter.count = if (previous != null && first.uptime - previous.uptime < config.tapTimeout()) {
        val type = previous.type
        // For a previous mouse press the slop is widened by DragGestures.slopFactor.
        val slop = if (type == PointerType.Mouse) config.touchSlop() * DragGestures.slopFactor else config.touchSlop()
        // The distance must be strictly below the slop. Example: a count of 2 becomes 3 if the new
        // press lands within slop and tapTimeout, and 1 if not.
        if (OffsetMath.distance(OffsetMath.minus(previous.position, first.position)) < slop) counter.count + 1 else 1
    } else {
        1
    }
    // Stored before the early return below, so clicks are counted even when no selection starts.
    counter.lastChange = first
    val change = event.changes[0]
    // Example: count 1 gives oneClick, 2 gives twoClicks, and 3 or more give manyClicks.
    val adjustment = when (counter.count) {
        1 -> ClickAdjustments.oneClick
        2 -> ClickAdjustments.twoClicks
        else -> ClickAdjustments.manyClicks
    }
    val manager = observer.target as FieldSelectionManager
    val state: InputState?
    state = manager.state
    // Leaves selection untouched when disabled, when the text is empty, or when there is no state
    // or layout.
    if (!manager.isEnabled() || manager.value().content.text.length == 0 || state == null || state.layout() == null) {
        return
    }
    manager.focusTarget?.request(FocusSource.pointer)
    manager.dragStart = change.position
    manager.dragIndex = -1
    manager.update(true)
    observer.updateSelection(manager.value(), manager.dragStart, true, adjustment)
    val id = change.id
    val onDrag = SharedLambda(8, observer, adjustment)
    val consumed = DragGestures.track(scope, id, onDrag)
    if (consumed) {
        val items = scope.node.lastEvent.changes
        for (item in items) {
            if (Changes.isUnconsumed(item)) {
                item.consume()
            }
        }
    }
}

/**
 * Starts a drag only when the awaited change stays within slop of the first pointer. If
 * awaitChange yields null, it returns without calling onCancel.
 */
suspend fun touchSelection(scope: EventScope, observer: DragObserver, event: Event) {
    try {
        val first = ListOps.pick(event.changes)
        val change = DragGestures.awaitChange(scope, first.id) ?: return
        val position = change.position
        val config = scope.touchConfig()
        val slop = if (first.type == PointerType.Mouse) config.touchSlop() * DragGestures.slopFactor else config.touchSlop()
        if (!(OffsetMath.distance(OffsetMath.minus(first.position, position)) < slop)) return
        observer.onStart(position)
        val onDrag = ObserverLambda(observer, 1)
        val consumed = DragGestures.track(scope, change.id, onDrag)
        // Leftover unconsumed changes are consumed before onStop. A track result of false reports
        // onCancel instead.
        if (consumed) {
            val items = scope.node.lastEvent.changes
            for (item in items) {
                if (Changes.isUnconsumed(item)) {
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
fun isMouseEvent(event: Event): Boolean {
    val list = event.changes
    return list.all { it.type == PointerType.Mouse }
}
