// Binds the decompiled name r.g0_2 to animation-core's AnimationSpec.
package r

typealias g0_2 = androidx.compose.animation.core.AnimationSpec<Any?>
