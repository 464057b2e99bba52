// Binds the decompiled name a1.m_2 to Compose UI's Modifier companion (a = the empty Modifier).
package a1

import androidx.compose.ui.Modifier

object m_2 {
    @JvmField
    val a: Modifier = Modifier
}
