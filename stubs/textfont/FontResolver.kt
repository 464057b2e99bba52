// Binds the invented name textfont.FontResolver to Compose's FontFamily.Resolver.
package textfont

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
