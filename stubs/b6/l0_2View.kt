// Binds the kind of the R8-merged b6.l0_2 that SwitchLambda reads (an input method manager's holder): b = its view, the first capture.
package b6

val l0_2.b: Any? get() = resolved
