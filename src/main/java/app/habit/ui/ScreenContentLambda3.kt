package app.habit.ui

import app.habit.common.RewardItem
import com.pritedor.android.data.model.ChildProfile
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Three call sites share this class. variant 0 draws RewardsScreen, 1 calls l0.j0.a, and any other
 * value calls o3.f.d. The field names do not match what each variant stores in them.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda3 private constructor(
    val variant: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val profile: Any?,
    val fourthArg: Any?,
    val state: Any?,
    val navState: Any?,
    val isEnabled: Boolean,
    val thirdArg: Any?,
    val primaryInt: Int,
    val secondInt: Int
) : (o0.m_2, Int) -> Unit {

    /**
     * changed lands in primaryInt and defaults in secondInt. In variant 0, secondInt holds changed
     * instead.
     */
    constructor(
        modifier: a1.p_2,
        listState: LazyListState,
        contentPadding: PaddingValues,
        arrangement: Arrangement.Vertical,
        alignment: a1.e_2,
        flingBehavior: FlingBehavior,
        enabled: Boolean,
        content: (Any?) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, listState, contentPadding, arrangement, alignment, flingBehavior, enabled, content, changed, defaults)

    /**
     * Arguments are stored out of order: otherRewards goes in secondArg, child in profile,
     * onSelect in thirdArg and onDismiss in state. invoke reads them back from those slots.
     */
    constructor(
        rewards: List<*>,
        child: ChildProfile?,
        onSelect: (Any?) -> Unit,
        selectedIndex: Int,
        otherRewards: List<*>,
        enabled: Boolean,
        onEdit: (Any?) -> Unit,
        onDismiss: () -> Unit,
        extra: a8.q_2,
        changed: Int
    ) : this(0, rewards, otherRewards, child, onEdit, onDismiss, extra, enabled, onSelect, selectedIndex, changed)

    /**
     * The unused argument is not stored, and invoke always passes null in its place.
     */
    constructor(
        onClick: () -> Unit,
        modifier: a1.p_2,
        enabled: Boolean,
        shape: h1.u0_2,
        colors: l0.a_2,
        unused: l0.j0?,
        border: BorderStroke,
        contentPadding: PaddingValues,
        content: ComposableLambda,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, shape, colors, contentPadding, onClick, content, enabled, border, changed, defaults)

    override fun invoke(composer: o0.m_2, changed: Int) {
        when (variant) {
            0 -> {
                RewardsScreen(
                    firstArg as List<RewardItem>,
                    profile as ChildProfile?,
                    thirdArg as (Any?) -> Unit,
                    primaryInt,
                    secondArg as List<RewardItem>,
                    isEnabled,
                    fourthArg as (Any?) -> Unit,
                    state as () -> Unit,
                    navState as a8.q_2,
                    composer,
                    o0.d_2.R(secondInt or 1)
                )
            }
            1 -> {
                l0.j0.a(
                    state as () -> Unit,
                    firstArg as a1.p_2,
                    isEnabled,
                    secondArg as h1.u0_2,
                    profile as l0.a_2,
                    null,
                    thirdArg as BorderStroke,
                    fourthArg as PaddingValues,
                    navState as ComposableLambda,
                    composer,
                    o0.d_2.R(primaryInt or 1),
                    secondInt
                )
            }
            else -> {
                o3.f.d(
                    firstArg as a1.p_2,
                    secondArg as LazyListState,
                    profile as PaddingValues,
                    fourthArg as Arrangement.Vertical,
                    state as a1.e_2,
                    navState as FlingBehavior,
                    isEnabled,
                    thirdArg as (Any?) -> Unit,
                    composer,
                    o0.d_2.R(primaryInt or 1),
                    secondInt
                )
            }
        }
    }
}
