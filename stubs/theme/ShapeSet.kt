// Binds the invented name theme.ShapeSet to material3's Shapes.
package theme

typealias ShapeSet = androidx.compose.material3.Shapes
