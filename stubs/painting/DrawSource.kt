// Stand-in for the invented painting.DrawSource: draws on a host.
package painting

interface DrawSource {
    fun onDraw(host: drawing.Host)
}
