// Binds the decompiled name g0.o0_2 to foundation's TextFieldSelectionManager (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g0

typealias o0_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
