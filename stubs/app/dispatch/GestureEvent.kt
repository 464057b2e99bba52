// Stand-in for SwitchLambda branch 27's input event, passed to a GestureHandler.
package app.dispatch

interface GestureEvent
