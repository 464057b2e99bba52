// Binds the decompiled name m2.d_2 to Compose's FontFamily.Resolver.
package m2

typealias d_2 = androidx.compose.ui.text.font.FontFamily.Resolver
