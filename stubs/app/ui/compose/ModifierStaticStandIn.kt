// Stand-in: an R8 class whose static a ComposableLambda kind 2 (reached by no job) reads before building its modifier; a holds nothing.
package app.ui.compose

object ModifierStaticStandIn {
    @JvmField
    val a: Any? = null
}
