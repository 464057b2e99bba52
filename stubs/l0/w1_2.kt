// Binds the decompiled name l0.w1_2 to material3's Typography (j = bodyLarge, the tenth style as R8 lettered them).
package l0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias w1_2 = Typography

val Typography.j: TextStyle get() = bodyLarge
