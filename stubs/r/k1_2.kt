// Stand-in: animation-core's Transition as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) reads it (d = its target state).
package r

class k1_2(@JvmField val d: androidx.compose.runtime.State<Any?>)
