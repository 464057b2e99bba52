// Binds the decompiled name c0.r2_2 to LayoutOffsetState, the first commit's copy of foundation's TextFieldScrollerPosition(orientation, initial).
package c0

typealias r2_2 = app.ui.compose.LayoutOffsetState
