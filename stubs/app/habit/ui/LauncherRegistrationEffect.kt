// Stand-in for activity-compose's rememberLauncherForActivityResult DisposableEffect lambda (package-private there): registers the launcher, unregisters it on dispose.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.habit.ui

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/**
 * kind is ignored here; whatever value is passed, the effect registers the launcher and
 * unregisters it on dispose in the same way.
 */
class LauncherRegistrationEffect(
    private val holder: ActivityResultLauncherHolder<Any?>,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<*, *>,
    private val currentOnResult: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.launcher = registry.register(key, contract as ActivityResultContract<Any?, Any?>) {
            (currentOnResult.value as (Any?) -> Any?)(it)
        }
        return scope.onDispose { holder.unregister() }
    }
}
