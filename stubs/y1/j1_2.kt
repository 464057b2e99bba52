// Binds the decompiled name y1.j1_2 to Compose UI's node Owner (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y1

typealias j1_2 = androidx.compose.ui.node.Owner
