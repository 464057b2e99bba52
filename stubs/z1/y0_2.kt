// Binds the decompiled name z1.y0_2 to Compose UI's UriHandler.
package z1

typealias y0_2 = androidx.compose.ui.platform.UriHandler
