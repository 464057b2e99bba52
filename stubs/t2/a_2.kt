// Stand-in: ui-unit's Constraints boxed (a = the packed value), as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) reads it.
package t2

class a_2(@JvmField val a: Long)
