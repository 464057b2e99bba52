package app.habit.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.pritedor.android.data.model.ChildProfile
import screens.MessageBus
import screens.MessageType

// The small callbacks the composables in ComposeUtilsKt.kt remember.

/** A click that calls onClick (kinds 9-12 tell the call sites apart). */
class ClickAction(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/** Clears the pending child (kind 0), which closes the delete dialog. */
class StateReset(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}

/**
 * The confirm button of a child dialog. From ChildProfileDialog it saves the nickname and avatar as they
 * are when tapped; from ChildrenSection (kind 2) it deletes the pending child and closes the dialog.
 */
class ConfirmAction private constructor(
    private val kind: Int,
    private val callback: Any,
    private val first: Any?,
    private val second: MutableState<Any?>,
) : () -> Unit {
    constructor(onConfirm: Function2<*, *, *>, nickname: MutableState<Any?>, avatar: MutableState<Any?>) :
        this(1, onConfirm, nickname, avatar)

    constructor(onDeleteChild: Any, child: ChildProfile, pendingDelete: MutableState<Any?>, kind: Int) :
        this(kind, onDeleteChild, child, pendingDelete)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2) {
            (callback as (Any?) -> Any?)(first)
            second.value = null
        } else {
            (callback as (Any?, Any?) -> Any?)((first as MutableState<Any?>).value, second.value)
        }
    }
}

/** Opens the undo dialog when there is a redemption to undo; otherwise posts the nothing-to-undo message. */
class UndoRedemptionAction(
    private val totalRedemptions: Int,
    private val nothingToUndoMessage: String,
    private val showUndoDialog: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (totalRedemptions > 0) {
            showUndoDialog.value = true
        } else {
            MessageBus.show(nothingToUndoMessage, MessageType.Error)
        }
    }
}

/** Whether the detail header has scrolled out of sight (kind 1): the scroll has passed its measured height. */
class HeaderCollapsedState(
    private val scrollState: ScrollState,
    private val headerHeight: MutableState<Any?>,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val height = headerHeight.value as Int
        return height > 0 && scrollState.value >= height
    }
}

/** Turns the children list's edit mode on or off. */
typealias EditModeHandler = () -> Unit

/** Selects a child when its avatar is tapped. */
typealias ChildClickHandler = () -> Unit

/** The reward detail's delete and undo-redemption callbacks. */
typealias RewardDetailAction = () -> Unit

/** RewardDetailContent's delete and undo callbacks under the name ExchangeSectionLambda (its restart) gives them. */
typealias CalendarCallback = RewardDetailAction

/** The detail's error message (a string resource id) under the name HabitDetailRoute reads. */
val HabitDetailUiState.message: Int?
    get() = errorResId
