// Binds runtimebridge.RuntimeCalls (merged runtime top-level functions) to Compose runtime's functions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtimebridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.updateChangedFlags

object RuntimeCalls {
    /** DisposableEffect(key1, effect) */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
        // The effect's return value is cast to DisposableEffectResult when the effect runs on
        // remember, so a block returning anything else throws ClassCastException there instead of
        // failing to compile as with the typed public API.
        val disposable: @Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(key) { effect(this) as androidx.compose.runtime.DisposableEffectResult }
        }
        @Suppress("UNCHECKED_CAST")
        (disposable as (Composer, Int) -> Unit)(composer, 0)
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer) (what rememberCoroutineScope remembers) */
    @JvmStatic
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
        val state: @Composable () -> State<T> = { androidx.compose.runtime.rememberUpdatedState(value) }
        @Suppress("UNCHECKED_CAST")
        return (state as (Composer, Int) -> State<T>)(composer, 0)
    }

    /** Updater.set: applies block to the current node when value is new. */
    @JvmStatic
    fun <T, V> setNodeValue(value: V, composer: Composer, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** updateChangedFlags */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** StateFlow.collectAsState() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        val state: @Composable () -> State<T> = { flow.collectAsState() }
        return (state as (Composer, Int) -> State<T>)(composer, 0)
    }

    /** LaunchedEffect(key, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key: Any?, composer: Composer, block: Any) {
        val effect = block as suspend CoroutineScope.() -> Unit
        val launched: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        (launched as (Composer, Int) -> Unit)(composer, 0)
    }
}
