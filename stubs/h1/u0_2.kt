// Binds the decompiled name h1.u0_2 to Compose UI's Shape.
package h1

typealias u0_2 = androidx.compose.ui.graphics.Shape
