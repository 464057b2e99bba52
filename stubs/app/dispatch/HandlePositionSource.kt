// Stand-in for SwitchLambda branch 1's handle position source: gives a handle position.
package app.dispatch

interface HandlePositionSource {
    fun position(): Long
}
