// Binds the decompiled name w.o0_2 to foundation-layout's PaddingValues.
package w

typealias o0_2 = androidx.compose.foundation.layout.PaddingValues
