// Stand-in: the R8-named scope class m7.d_2 that ComposableLambda kind 5 (reached by no job) passes to app.ui.compose.InertLambda; it has no members.
package m7

class d_2
