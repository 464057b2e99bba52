// Stand-in for the invented gestures.Handler: handles an event, then tells its optional listener.
package gestures

interface Handler {
    val onEvent: ((Event) -> Unit)?
    fun handle(event: Event)
}
