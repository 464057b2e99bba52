// Binds the decompiled name w.h_2 to foundation-layout's Arrangement.Vertical.
package w

typealias h_2 = androidx.compose.foundation.layout.Arrangement.Vertical
