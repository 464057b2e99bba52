// Stand-in: an R8 class whose static field ComposableLambda kind 2 (reached by no job) reads before building its modifier; placeholder holds nothing.
package app.ui.compose

object ModifierStaticStandIn {
    @JvmField
    val placeholder: Any? = null
}
