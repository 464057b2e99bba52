// Stand-in for the captured value of SwitchLambda branch 11 (a merged library branch no caller creates).
package app.dispatch

interface CapturedValue {
    val value: Any?
}
