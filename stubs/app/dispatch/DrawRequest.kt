// Stand-in for SwitchLambda branch 8's draw request: the argument of a draw block, flushed after drawing.
package app.dispatch

interface DrawRequest
