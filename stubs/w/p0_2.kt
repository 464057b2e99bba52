// Binds the decompiled name w.p0_2 to foundation-layout's PaddingValues (a lazy list's content padding).
package w

typealias p0_2 = androidx.compose.foundation.layout.PaddingValues
