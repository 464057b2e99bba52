// Binds the decompiled name a1.b_2 to Compose UI's Alignment.Companion constants.
package a1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val f: Alignment = Alignment.TopEnd
    @JvmField val h: Alignment = Alignment.Center
    @JvmField val k: Alignment = Alignment.BottomCenter
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
}
