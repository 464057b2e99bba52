// Binds the decompiled name u.l_2 to foundation's FlingBehavior.
package u

typealias l_2 = androidx.compose.foundation.gestures.FlingBehavior
