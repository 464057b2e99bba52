/*
 * Runs one of four suspend jobs in a CoroutineScope, chosen by kind, with owner as the object
 * acted on and slot as a Long argument. Kind 0 springs an Animatable to a packed offset, 1 runs
 * HabitDetailLoader on Dispatchers.IO and records failures in the view model's UI state, 2 fails a
 * waiting pointer handler after slot milliseconds, and other kinds pass slot to the detail view
 * model of an ActivityIcons owner.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import app.habit.logging.Logging
import app.habit.ui.ActivityIcons
import app.habit.ui.HabitDetailLoader
import com.pritedor.android.R
import com.pritedor.android.ui.HabitDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

class HabitLoadCoroutine(
    val owner: Any?,
    val slot: Long,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor fixes kind 2, so slot is the timeout in milliseconds.
     */
    constructor(slot: Long, owner: PointerEventHandlerCoroutine) : this(owner, slot, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                // Offset(slot) unpacks the Long produced from target.packedValue in
                // FlowCollectorAdapter variant 0.
                animatable.animateTo(Offset(slot), MagnifierSpringSpec)
            }
            1 -> {
                val viewModel = owner as HabitDetailViewModel
                try {
                    withContext(Dispatchers.IO, HabitDetailLoader(viewModel, slot))
                } catch (_: Exception) {
                    Logging.logger.log()
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        errorResId = R.string.habit_detail_load_failed
                    )
                }
            }
            2 -> {
                // The wait is split into slot - 1 and 1 ms, totalling slot; with slot 0 the first
                // delay gets -1, which delay treats as no wait.
                delay(slot - 1L)
                delay(1L)
                // Resume the waiting continuation with a timeout failure
                (owner as PointerEventHandlerCoroutine).pointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(slot)))
            }
            else -> {
                val viewModel = (owner as ActivityIcons).detail
                viewModel.update(slot)
            }
        }
    }
}
