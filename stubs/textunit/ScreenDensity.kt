// Binds the invented name textunit.ScreenDensity to Compose's Density.
package textunit

typealias ScreenDensity = androidx.compose.ui.unit.Density
