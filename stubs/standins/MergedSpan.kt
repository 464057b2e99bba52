// Stand-in: ui-text's merged Android span class (kind 1 = a TypefaceSpan of the given typeface), as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) builds it.
package standins

class MergedSpan(@JvmField val kind: Int, @JvmField val value: Any?)
