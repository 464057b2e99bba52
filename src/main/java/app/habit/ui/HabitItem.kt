package app.habit.ui

/** The home list's row model under the name the decompiled list pieces use. */
typealias HabitItem = HabitListItemUi

/** The home list's check-in callback (sound, then the screen's onCheckIn) under the name the list pieces use. */
typealias HabitActions = HabitCheckInLambda

/**
 * A row's check action: checks the habit in, or on a completed habit puts it into the pending-undo state
 * that the confirmation dialog reads.
 */
typealias HabitItemAction = StateUpdateAction

/** The label of a row's check button: kind 0 is the check-in label, kind 1 the undo label of a completed habit. */
class LabelAction(val label: String, val kind: Int)

/** What a habit card shows besides its habit (TwoArgDispatchLambda kind 1): HabitItemCard's other parameters. */
class HabitItemState(
    val date: java.time.LocalDate,
    val isToday: Boolean,
    val onCheck: HabitItemAction,
    val startAction: LabelAction,
    val endAction: LabelAction,
)

/** A date cell's place in the week strip (TwoArgDispatchLambda kind 2): DateStrip's index and shared state. */
class DayInfo(val index: Int, val stripState: DateStripState)
