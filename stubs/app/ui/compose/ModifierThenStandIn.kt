// Stand-in for Modifier.then(element) where the element is not a Modifier (ComposableLambda kind 2, reached by no job, passes SettingsScreenLambda): keeps the modifier.
package app.ui.compose

import androidx.compose.ui.Modifier

object ModifierThenStandIn {
    @JvmStatic
    fun then(modifier: Modifier, element: Any?): Modifier = modifier
}
