// Stand-in for SwitchLambda branch 20's canvas owner (a draw context owner; no single library class found): target() gives its surface.
package app.dispatch

interface CanvasContext {
    fun target(): DrawSurface
}
