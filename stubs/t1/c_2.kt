// Binds the decompiled name t1.c_2 to ui's VelocityTracker.
package t1

typealias c_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
