// Stand-in for SwitchLambda branch 8's draw request seen as a content drawer: a draw request that is flushed.
package app.dispatch

interface ContentDrawer {
    fun flush()
}
