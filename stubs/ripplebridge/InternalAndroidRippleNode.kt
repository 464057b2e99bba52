// Binds ripplebridge.InternalAndroidRippleNode to material-ripple's AndroidRippleNode (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ripplebridge

typealias InternalAndroidRippleNode = androidx.compose.material.ripple.AndroidRippleNode
