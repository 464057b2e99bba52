// Binds the decompiled name q.v_2 to Compose animation's ExitTransition.
package q

typealias v_2 = androidx.compose.animation.ExitTransition
