// Binds the decompiled name v.e_2 to foundation's HoverInteraction.Exit (a = enter).
package v

import androidx.compose.foundation.interaction.HoverInteraction

typealias e_2 = HoverInteraction.Exit

val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
