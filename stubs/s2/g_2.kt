// Binds the decompiled name s2.g_2 (boxed TextAlign) to Compose's TextAlign: g_2(n) is the TextAlign of value n.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s2

import androidx.compose.ui.text.style.TextAlign


/** box-impl (3 = Center) */
fun g_2(value: Int): TextAlign = TextAlign(value)
