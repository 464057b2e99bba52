// Binds the decompiled name w1.k0_2 to ui's MeasureResult.
package w1

typealias k0_2 = androidx.compose.ui.layout.MeasureResult
