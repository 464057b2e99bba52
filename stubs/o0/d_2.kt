// Binds the decompiled name o0.d_2 (merged runtime top-level functions) to Compose runtime's functions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags

object d_2 {
    /** mutableStateOf */
    @JvmStatic
    fun <T> E(value: T): MutableState<T> = mutableStateOf(value)

    /** Updater.set: applies block to the current node when value is new. */
    @JvmStatic
    fun <T, V> L(value: V, composer: Composer, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** updateChangedFlags */
    @JvmStatic
    fun R(flags: Int): Int = updateChangedFlags(flags)
}
