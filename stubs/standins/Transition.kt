// Stand-in: animation-core's Transition as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) reads it (d = its target state).
package standins

class Transition(@JvmField val d: androidx.compose.runtime.State<Any?>)
