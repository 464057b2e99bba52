/*
 * Each class stores the arguments and changed flags that one composable received in its last
 * composition. When invoked with a composer, it calls that composable again with them. Every
 * invoke has the same shape: the stored fields in the composable's parameter order, then the given
 * composer, then the stored flags with bit 0 set and passed through
 * RuntimeCalls.updateChangedFlags. The three typealiases name shared lambda classes that play this
 * role for ConfirmDialog, RewardIcon and RewardDetailContent.
 */
package app.habit.ui

import androidx.compose.runtime.Composer
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.HabitDetailViewModel
import java.time.LocalDate
import java.time.YearMonth
import androidx.compose.ui.Modifier

// The restart blocks of the composables in ComposeUtilsKt.kt: each calls its composable again with the
// arguments of the last composition (endRestartGroup()?.updateScope).

/** Recomposes AddChildButton. */
class ActionRestart(
    private val changed: Int,
    private val kind: Int,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * AddChildButton takes only its click handler, so onClick is the single field passed besides
     * the composer and the flags.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 keeps every stored bit and sets bit 0: stored flags 6 become 7, while 7
        // stays 7.
        AddChildButton(onClick, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes ConfirmDialog: ExchangeButtonLambda. */
typealias ConfirmDialogRestart = ExchangeButtonLambda

/** Recomposes ChildProfileDialog. */
class ChildProfileDialogRestart(
    private val title: String,
    private val initialNickname: String,
    private val initialAvatar: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Any?, Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Fields go to ChildProfileDialog by position, and title, initialNickname and initialAvatar
     * are all Strings, so a swap among them would still compile.
     */
    override fun invoke(composer: Composer, force: Int) {
        // onConfirm keeps its untyped (Any?, Any?) -> Any? shape, and the dialog gets back the
        // same instance it had before.
        ChildProfileDialog(title, initialNickname, initialAvatar, onDismiss, onConfirm, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes ChildAvatarItem. */
class ChildAvatarItemRestart(
    private val child: ChildProfile,
    private val isSelected: Boolean,
    private val isEditMode: Boolean,
    private val onClick: ChildClickHandler,
    private val onLongPress: () -> Unit,
    private val onDelete: DetailCallback,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The callback objects are the instances captured at the last composition, so the rerun item
     * reacts through the same handlers.
     */
    override fun invoke(composer: Composer, force: Int) {
        // isSelected and isEditMode are both Booleans and go by position, so their order must
        // match ChildAvatarItem's parameters.
        ChildAvatarItem(child, isSelected, isEditMode, onClick, onLongPress, onDelete, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes ChildrenSection. */
class ChildrenSectionRestart(
    private val children: List<*>,
    private val profile: ChildProfile?,
    private val isEditMode: Boolean,
    private val onAddChild: (() -> Unit)?,
    private val onSelectChild: ((Any?) -> Any?)?,
    private val onDeleteChild: ArgumentCallback,
    private val onToggleEditMode: EditModeHandler,
    private val onExitEditMode: EditModeHandler,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * onAddChild and onSelectChild stay nullable as stored, and a null reaches ChildrenSection
     * unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        // onToggleEditMode and onExitEditMode share the EditModeHandler type, so only their
        // position tells them apart.
        ChildrenSection(children, profile, isEditMode, onAddChild, onSelectChild, onDeleteChild, onToggleEditMode, onExitEditMode,
            composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes HabitDetailRoute. */
class HabitDetailRouteRestart(
    private val habitId: Long,
    private val selectedDate: LocalDate,
    private val viewModel: HabitDetailViewModel,
    private val onBack: DetailCallback,
    private val onEdit: DetailCallback,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The rerun keeps the stored habitId and selectedDate; a different habit or date arrives only
     * through a new call from the parent, not through this block.
     */
    override fun invoke(composer: Composer, force: Int) {
        // viewModel is passed as the held reference, so the route keeps reading the same view
        // model's state.
        HabitDetailRoute(habitId, selectedDate, viewModel, onBack, onEdit, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes MonthlyProgressSection (kind 3). */
class SectionRestart(
    private val currentMonth: YearMonth,
    private val monthlyProgress: Map<LocalDate, Int>,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * startDate and endDate are both LocalDate?, so their order here must follow
     * MonthlyProgressSection's parameters.
     */
    override fun invoke(composer: Composer, force: Int) {
        // monthlyProgress is the map from the last composition, keyed by date with a count per
        // day.
        MonthlyProgressSection(currentMonth, monthlyProgress, startDate, endDate, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes RewardIcon: ExchangeLabelLambda. */
typealias RewardIconRestart = ExchangeLabelLambda

/** Recomposes RewardHeader. */
class RewardHeaderRestart(
    private val icon: String?,
    private val title: String,
    private val isEnded: Boolean,
    private val cost: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * cost is an Int; HabitDetailContent fills it with energyPerDay, so the rerun header shows
     * that stored number.
     */
    override fun invoke(composer: Composer, force: Int) {
        RewardHeader(icon, title, isEnded, cost, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes StatCard (kind 1). */
class StatCardRestart(
    private val label: String,
    private val value: String,
    private val valueColor: Long,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * StatCard is the only composable here that also takes a defaults mask, passed after the flags
     * unchanged, while changed gets bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) {
        // valueColor is a Long: HabitDetailContent passes 0L for its first two cards and
        // Theme.accent for the third.
        StatCard(label, value, valueColor, modifier, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1), defaults)
    }
}

/** Recomposes StatisticsSection. */
class StatisticsSectionRestart(
    private val createdAt: LocalDate?,
    private val redemptionDays: Int,
    private val totalRedemptions: Int,
    private val dailyAverage: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * redemptionDays and totalRedemptions are both Ints, so only positional order keeps the two
     * counts from swapping.
     */
    override fun invoke(composer: Composer, force: Int) {
        StatisticsSection(createdAt, redemptionDays, totalRedemptions, dailyAverage, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes DetailTopBar. */
class DetailTopBarRestart(
    private val onBack: () -> Unit,
    private val isCollapsed: Boolean,
    private val icon: String?,
    private val title: String,
    private val onDelete: (() -> Unit)?,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * onDelete may be null: HabitDetailContent passes null for an ended habit, and the rerun keeps
     * that null.
     */
    override fun invoke(composer: Composer, force: Int) {
        // modifier is the one from the last composition, so the bar keeps its alignment inside the
        // detail's Box.
        DetailTopBar(onBack, isCollapsed, icon, title, onDelete, modifier, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes CostBadge (kind 3). */
class TextRestart(
    private val text: String,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * CostBadge takes a single text value besides the composer and the flags.
     */
    override fun invoke(composer: Composer, force: Int) {
        CostBadge(text, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}

/** Recomposes RewardDetailContent: ExchangeSectionLambda (the first flag word is the fixed constant). */
typealias RewardDetailContentRestart = ExchangeSectionLambda
