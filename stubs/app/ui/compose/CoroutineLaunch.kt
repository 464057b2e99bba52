// Calls kotlinx.coroutines' launch with its default start (as the decompiled launch$default; the mask marks the defaulted arguments).
package app.ui.compose

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLaunch {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchDefault(scope: CoroutineScope?, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
