// Stand-in: the R8-named scope class that ComposableLambda kind 5 (reached by no job) passes to app.ui.compose.InertLambda; it has no members.
package standins

class EmptyScope
