// Stand-in: ui-text's FontFamily.Resolver as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) calls it (b = resolve); it resolves nothing.
package standins

class FontFamilyResolver {
    fun b(fontFamily: Any?, fontWeight: Any?, fontStyle: Int, fontSynthesis: Int): Any? = null
}
