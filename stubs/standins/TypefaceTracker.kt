// Stand-in: ui-text's typeface tracker as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) uses it (e = the font family resolver, j = the last resolved holder).
package standins

class TypefaceTracker(@JvmField val e: Any?) {
    @JvmField var j: Any? = null
}
