// Stand-in: ui-text's immutable TypefaceResult (value = the typeface), as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) reads it.
package standins

class ImmutableTypefaceResult(@JvmField val value: Any?)
