// Binds the decompiled name u.l0_2 to foundation's gestures Orientation.
package u

typealias l0_2 = androidx.compose.foundation.gestures.Orientation
