/*
 * Runs one of five coroutine bodies chosen by mode. Mode 0 starts two pointer-gesture coroutines
 * for a text drag observer. Modes 1 to 4 each read a pending message or error resource from a UI
 * state, show its text through MessageBus and ask the matching view model to clear it. create
 * copies the captured values into a fresh instance for each run, and invoke calls create and then
 * invokeSuspend; none of the shown bodies suspend. The roles of holder, dependency and source
 * change with the mode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.text.TextDragObserver

import com.pritedor.android.R
import com.pritedor.android.ui.ExchangeViewModel
import com.pritedor.android.ui.HabitDetailViewModel
import com.pritedor.android.ui.RewardDetailViewModel
import com.pritedor.android.ui.statistics.StatisticsViewModel

import kotlin.coroutines.Continuation
import screens.CommonUtils
import app.habit.ui.ExchangeUiState
import app.habit.ui.HabitDetailUiState
import screens.MessageBus
import screens.MessageType
import app.habit.ui.RewardDetailUiState
import app.ui.statistics.StatisticsUiState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class MessageCollectorCoroutine(
    holder: Any?,
    val dependency: Any?,
    val source: Any?,
    completion: Continuation<*>?,
    val mode: Int
) : standins.SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * In mode 0 this is the CoroutineScope, set by create from the receiver value. In mode 1 it is
     * the MutableState of ExchangeUiState, and in modes 2 to 4 it is the Context used to read the
     * string.
     */
    var holder: Any? = holder

    /**
     * Builds a mode 0 coroutine whose holder is still null; create fills it in.
     */
    constructor(
        input: PointerInputScope?,
        observer: TextDragObserver?,
        completion: Continuation<*>?
    ) : this(null, input, observer, completion, 0)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode) {
            0 -> {
                val coroutine = MessageCollectorCoroutine(
                    dependency as PointerInputScope?,
                    source as TextDragObserver?,
                    completion
                )
                // The receiver passed to create becomes holder, so invokeSuspend can launch in
                // that scope.
                coroutine.holder = value
                return coroutine
            }
            // Modes 1 to 4 ignore the receiver value and carry over the holder they already have.
            1 -> return MessageCollectorCoroutine(holder, dependency, source, completion, 1)
            2 -> return MessageCollectorCoroutine(holder, dependency, source, completion, 2)
            3 -> return MessageCollectorCoroutine(holder, dependency, source, completion, 3)
            else -> return MessageCollectorCoroutine(holder, dependency, source, completion, 4)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<*>
        when (mode) {
            // Mode 0 returns whatever invokeSuspend returns, which is the second launch result.
            // The other modes always return Unit.
            0 -> return (create(scope, completion) as MessageCollectorCoroutine).invokeSuspend(Result.success(Unit))
            else -> {
                val coroutine = create(scope, completion) as MessageCollectorCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val dependency = this.dependency
        val source = this.source
        when (mode) {
            0 -> {
                CommonUtils.throwOnFailure(result)
                val coroutineScope = holder as CoroutineScope?
                val input = dependency as PointerInputScope?
                val observer = source as TextDragObserver?
                CoroutineLaunch.launchDefault(coroutineScope, null, PointerGestureCoroutine(input, observer, null, 1), 1)
                // PointerGestureCoroutine modes 1 and then 2 are launched in the same scope with
                // the same input and observer. Only the handle from the second launch is returned.
                return CoroutineLaunch.launchDefault(coroutineScope, null, PointerGestureCoroutine(input, observer, null, 2), 1)
            }
            1 -> {
                CommonUtils.throwOnFailure(result)
                val state = holder as MutableState<Any?>
                // In mode 1 dependency is the Context and source the ExchangeViewModel, unlike
                // modes 2 to 4. Nothing happens when no message resource is set.
                val messageRes: Number? = (state.value as ExchangeUiState).messageResId
                if (messageRes != null) {
                    val context = dependency as Context
                    val model = source as ExchangeViewModel
                    val resId = messageRes.toInt()
                    val messageArg: Number? = (state.value as ExchangeUiState).messageArgInt
                    // When messageArgInt is present the string is formatted with it as the single
                    // argument; otherwise the plain string is read.
                    var text: String?
                    if (messageArg != null) {
                        text = context.getString(resId, messageArg.toInt())
                        if (text == null) {
                            text = context.getString(resId)
                        }
                    } else {
                        text = context.getString(resId)
                    }
                    // Only the three exchange success strings are shown as Success. Any other
                    // resource is shown as Error.
                    val isSuccess = resId == R.string.exchange_add_success ||
                            resId == R.string.exchange_update_success ||
                            resId == R.string.exchange_redeem_success
                    MessageBus.show(text!!, if (isSuccess) MessageType.Success else MessageType.Error)
                    model.clearMessage()
                }
                return Unit
            }
            2 -> {
                CommonUtils.throwOnFailure(result)
                // Modes 2 to 4 share one shape: source is the UI state, holder the Context and
                // dependency the view model. They differ only in the state and view model types.
                val errorRes = ((source as MutableState<Any?>).value as HabitDetailUiState).errorResId
                if (errorRes != null) {
                    val text = (holder as Context).getString(errorRes)
                    MessageBus.show(text, MessageType.Error)
                    (dependency as HabitDetailViewModel).clearError()
                }
                return Unit
            }
            3 -> {
                CommonUtils.throwOnFailure(result)
                val errorRes = ((source as MutableState<Any?>).value as RewardDetailUiState).errorResId
                if (errorRes != null) {
                    val text = (holder as Context).getString(errorRes)
                    MessageBus.show(text, MessageType.Error)
                    (dependency as RewardDetailViewModel).clearError()
                }
                return Unit
            }
            else -> {
                CommonUtils.throwOnFailure(result)
                val errorRes = ((source as MutableState<Any?>).value as StatisticsUiState).errorResId
                if (errorRes != null) {
                    val text = (holder as Context).getString(errorRes)
                    MessageBus.show(text, MessageType.Error)
                    (dependency as StatisticsViewModel).clearError()
                }
                return Unit
            }
        }
    }
}
