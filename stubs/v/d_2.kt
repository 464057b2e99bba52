// Binds the decompiled name v.d_2 to foundation's HoverInteraction.Enter.
package v

typealias d_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
