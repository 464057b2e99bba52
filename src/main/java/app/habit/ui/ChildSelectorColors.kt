package app.habit.ui

import androidx.compose.ui.graphics.Color

/** The colours of ChildSelectorKt.kt that the decompiled callers read as the file's static fields. */
object ChildSelectorKt {
    /** The banner's surface (ComposableLambda kind 3), packed; white like the overlay's card. */
    @JvmField
    val bannerColor: Long = Color.White.value.toLong()
}
