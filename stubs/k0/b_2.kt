// Binds the decompiled name k0.b_2 to material-ripple's AndroidRippleNode (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package k0

typealias b_2 = androidx.compose.material.ripple.AndroidRippleNode
