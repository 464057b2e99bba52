// Stand-in: ui-text's platform paragraph intrinsics as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) reads them (its typeface tracker).
package standins

class ParagraphIntrinsics(@JvmField val typefaceTracker: Any?)
