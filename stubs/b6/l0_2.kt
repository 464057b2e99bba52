// Stand-in: ui-text's holder of a resolving typeface and the previous one (d = the current typeface), as the merged typeface-span branch (SettingsScreenLambda kind 6, reached by no job) builds it.
package b6

class l0_2(@JvmField val resolved: Any?, @JvmField val previous: Any?) {
    @JvmField val d: Any? = null
}
