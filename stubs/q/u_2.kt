// Binds the decompiled name q.u_2 to Compose animation's EnterTransition.
package q

typealias u_2 = androidx.compose.animation.EnterTransition
