// Binds the decompiled name n2.t_2 to ui-text's OffsetMapping.
package n2

import androidx.compose.ui.text.input.OffsetMapping

typealias t_2 = OffsetMapping
