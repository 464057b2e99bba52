// Binds the decompiled name h1.h_2 to Compose's Brush.
package h1

typealias h_2 = androidx.compose.ui.graphics.Brush
