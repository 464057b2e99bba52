// Stand-in for SwitchLambda branch 24's draw source: draws on a host.
package app.dispatch

interface DrawSource {
    fun onDraw(host: DrawHost)
}
