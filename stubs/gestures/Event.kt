// Stand-in for the invented gestures.Event: an input event passed to a gestures.Handler.
package gestures

interface Event
