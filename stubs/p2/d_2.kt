// Stand-in: ui-text's platform paragraph intrinsics as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) reads them (c = the typeface tracker).
package p2

class d_2(@JvmField val c: Any?)
