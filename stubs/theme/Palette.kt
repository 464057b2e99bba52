// Binds the invented name theme.Palette to material3's ColorScheme.
package theme

typealias Palette = androidx.compose.material3.ColorScheme
