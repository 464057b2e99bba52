// Stand-in for the invented input.Handler: a key-input handler.
package input

interface Handler {
    fun handle(event: keyinput.Event)
}
