// Stand-in: the R8-merged foundation node class built from an event callback by ComposableLambda kind 7 (reached by no job); it holds the callback only.
package app.ui.compose

class CallbackNodeStandIn(@JvmField val onEvent: Function1<*, *>)
