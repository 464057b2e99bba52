// Binds the decompiled name t2.a_2 to ui-unit's Constraints (a = its packed value); t2.a_2(value) boxes a packed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t2

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

val Constraints.a: Long get() = value
