// Binds the decompiled name z1.r2_2 to Compose UI's ViewConfiguration.
package z1

typealias r2_2 = androidx.compose.ui.platform.ViewConfiguration
