/*
 * Stores the arguments of one of three composable calls so that the call can be made again with a
 * fresh composer when Compose restarts its scope. Each public constructor sets the variant and
 * packs its parameters into the shared positional slots. invoke switches on the variant, casts
 * each slot back to its parameter type and repeats the call. The casts are unchecked, so a slot
 * holding the wrong type fails only when invoke runs, not when the object is built.
 */
package app.habit.ui

import app.habit.common.RewardItem
import com.pritedor.android.data.model.ChildProfile
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Three call sites share this class. variant 0 draws RewardsScreen, 1 calls material3bridge.ButtonCalls.button, and any other
 * value calls mergedfacades.TextUnitLazyListCalls.lazyColumn. The fields are slots named by position; each variant stores its own arguments in them.
 */
@Suppress("UNCHECKED_CAST")
class ComposableRestartLambda private constructor(
    val variant: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val enabled: Boolean,
    val arg7: Any?,
    val int1: Int,
    val int2: Int
) : (Composer, Int) -> Unit {

    /**
     * changed lands in int1 and defaults in int2. In variant 0, int2 holds changed
     * instead.
     */
    constructor(
        modifier: Modifier,
        listState: LazyListState,
        contentPadding: PaddingValues,
        arrangement: Arrangement.Vertical,
        alignment: Alignment.Horizontal,
        flingBehavior: FlingBehavior,
        enabled: Boolean,
        content: (Any?) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, listState, contentPadding, arrangement, alignment, flingBehavior, enabled, content, changed, defaults)

    /**
     * Arguments are stored out of order: otherRewards goes in arg2, child in arg3,
     * onSelect in arg7 and onDismiss in arg5. invoke reads them back from those slots.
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
        extra: ArgumentCallback,
        changed: Int
    ) : this(0, rewards, otherRewards, child, onEdit, onDismiss, extra, enabled, onSelect, selectedIndex, changed)

    /**
     * The unused argument is not stored, and invoke always passes null in its place.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: material3bridge.PackedButtonColors,
        unused: material3bridge.ButtonCalls?,
        border: BorderStroke,
        contentPadding: PaddingValues,
        content: ComposableLambda,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, shape, colors, contentPadding, onClick, content, enabled, border, changed, defaults)

    /**
     * Ignores its own changed argument and passes the stored flags with the low bit set through
     * updateChangedFlags, the bit Compose reads as a forced recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Here int1 is selectedIndex and int2 is the changed word, and RewardsScreen takes no
            // defaults word. For example, selectedIndex 2 and changed 6 are stored as int1=2 and
            // int2=6, and the call passes index 2 and updateChangedFlags(7).
            0 -> {
                RewardsScreen(
                    arg1 as List<RewardItem>,
                    arg3 as ChildProfile?,
                    arg7 as (Any?) -> Unit,
                    int1,
                    arg2 as List<RewardItem>,
                    enabled,
                    arg4 as (Any?) -> Unit,
                    arg5 as () -> Unit,
                    arg6 as ArgumentCallback,
                    composer,
                    runtimebridge.RuntimeCalls.updateChangedFlags(int2 or 1)
                )
            }
            // Passes null where the constructor dropped its unused argument, and passes int2
            // unchanged as the defaults word. For example, changed 0 and defaults 4 become
            // updateChangedFlags(1) and 4.
            1 -> {
                material3bridge.ButtonCalls.button(
                    arg5 as () -> Unit,
                    arg1 as Modifier,
                    enabled,
                    arg2 as Shape,
                    arg3 as material3bridge.PackedButtonColors,
                    null,
                    arg7 as BorderStroke,
                    arg4 as PaddingValues,
                    arg6 as ComposableLambda,
                    composer,
                    runtimebridge.RuntimeCalls.updateChangedFlags(int1 or 1),
                    int2
                )
            }
            else -> {
                // Every variant other than 0 or 1 lands here, and only the lazy-column constructor
                // creates one (variant 2). Its slots follow constructor order, from arg1 for the
                // modifier to arg7 for the content.
                mergedfacades.TextUnitLazyListCalls.lazyColumn(
                    arg1 as Modifier,
                    arg2 as LazyListState,
                    arg3 as PaddingValues,
                    arg4 as Arrangement.Vertical,
                    arg5 as Alignment.Horizontal,
                    arg6 as FlingBehavior,
                    enabled,
                    arg7 as (Any?) -> Unit,
                    composer,
                    runtimebridge.RuntimeCalls.updateChangedFlags(int1 or 1),
                    int2
                )
            }
        }
    }
}
