// Binds the invented name theme.TypeSet to material3's Typography.
package theme

typealias TypeSet = androidx.compose.material3.Typography
