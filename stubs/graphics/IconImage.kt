// Binds the invented name graphics.IconImage to Compose's ImageVector (the icon a progress entry shows).
package graphics

typealias IconImage = androidx.compose.ui.graphics.vector.ImageVector
