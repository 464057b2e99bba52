// Binds the decompiled name j1.b_2 to Compose's Painter.
package j1

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
