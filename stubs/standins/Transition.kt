// Stand-in: animation-core's Transition as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) reads it (its target state).
package standins

class Transition(@JvmField val targetState: androidx.compose.runtime.State<Any?>)
