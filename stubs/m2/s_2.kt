// Stand-in: ui-text's immutable TypefaceResult (a = the typeface), as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) reads it.
package m2

class s_2(@JvmField val a: Any?)
