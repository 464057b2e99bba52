// Stand-in: ui-text's holder of a resolving typeface and the previous one (typeface = the current one), as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) builds it. R8 merged an input method manager's holder into the same class: SwitchLambda kind 26 reads its view as the first capture, resolved.
package app.ui.compose

class TypefaceHolder(@JvmField val resolved: Any?, @JvmField val previous: Any?) {
    @JvmField val typeface: Any? = null
}
