// Stand-in for SwitchLambda branch 27's event handler: handles an event, then tells its optional listener.
package app.dispatch

interface GestureHandler {
    val onEvent: ((GestureEvent) -> Unit)?
    fun handle(event: GestureEvent)
}
