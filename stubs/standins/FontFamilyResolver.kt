// Stand-in: ui-text's FontFamily.Resolver as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) calls it; it resolves nothing.
package standins

class FontFamilyResolver {
    fun resolve(fontFamily: Any?, fontWeight: Any?, fontStyle: Int, fontSynthesis: Int): Any? = null
}
