// Stand-in: ui-text's typeface tracker as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) uses it (e = the font family resolver, j = the last resolved holder).
package p2

class e_2(@JvmField val e: Any?) {
    @JvmField var j: Any? = null
}
