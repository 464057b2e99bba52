// Stand-in: ui-text's typeface tracker as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) uses it (the font family resolver and the last resolved holder).
package standins

class TypefaceTracker(@JvmField val resolver: Any?) {
    @JvmField var lastResult: Any? = null
}
