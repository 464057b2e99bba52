// Binds the decompiled name h1.d_2 to Compose's Shader (android.graphics.Shader).
package h1

typealias d_2 = androidx.compose.ui.graphics.Shader
