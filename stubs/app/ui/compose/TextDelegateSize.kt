// Stand-in: foundation's TextDelegateKt (computeSizeForDefaultText, packed) as ComposableLambda kind 1 (reached by no job) calls it; it gives size 0.
package app.ui.compose

object TextDelegateSize {
    @JvmStatic
    fun computeSizeForDefaultText(style: Any?, density: Any?, fontFamilyResolver: Any?): Long = 0L
}
