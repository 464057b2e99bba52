// Stand-in: Compose UI's placement block of a measured placeable (SettingsScreenLambda kind 5, a merged library branch no job reaches); it places nothing.
package app.ui.compose

class PlaceLambda(@JvmField val placeable: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
